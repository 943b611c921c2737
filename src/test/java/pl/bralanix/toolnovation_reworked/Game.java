/*
 * Shared base for the mod tests: on first use of the class the mod boots once from a config
 * directory holding one written setting, and after each test that file is rewritten and reloaded
 * so each test starts from it. Static helpers build players, tools and stacks.
 */
package pl.bralanix.toolnovation_reworked;

import java.nio.file.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.fml.*;

import pl.bralanix.toolnovation_reworked.example.*;
import pl.bralanix.toolnovation_reworked.util.*;

/** The mod, booted once by the example loader. */
abstract class Game {
	static final Path CONFIG = Path.of("target/game/config");
	static final ModContainer MOD = boot();

	private static ModContainer boot() {
		try {
			// Written before boot; ModLoadTest expects the booted mod to report maxRepairMaterials
			// as 3.
			writeConfig();
			return ExampleLoader.boot(CONFIG.getParent());
		} catch (Exception e) {
			// A static initializer cannot throw checked exceptions, so failures are wrapped; any
			// test class extending Game then fails to initialize.
			throw new IllegalStateException(e);
		}
	}

	private static void writeConfig() throws Exception {
		Files.createDirectories(CONFIG);
		Files.writeString(CONFIG.resolve("toolnovation_reworked-common.toml"), "maxRepairMaterials = 3\n");
	}

	@AfterEach
	void resetConfig() throws Exception {
		writeConfig();
		ExampleLoader.loadConfigs(MOD, CONFIG);
	}

	static ServerPlayer player(ItemStack held) {
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		player.setItemSlot(EquipmentSlot.MAINHAND, held);
		return player;
	}

	static ItemStack tool(int damage, boolean broken) {
		ItemStack tool = new ItemStack(Items.IRON_PICKAXE);
		tool.setDamageValue(damage);
		if (broken) BrokenToolManager.markBroken(tool);
		return tool;
	}

	static ItemStack enchant(ItemStack stack, ResourceKey<Enchantment> key) {
		stack.enchant(new ServerLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key), 1);
		return stack;
	}

	static float damageTaken(LivingEntity target, LivingEntity attacker) {
		target.setHealth(20);
		target.hurt(new DamageSource(attacker), 10);
		// Health restarts at 20, so the loss equals the damage: an unarmored target hit for 10
		// loses 10.
		return 20 - target.getHealth();
	}
}
