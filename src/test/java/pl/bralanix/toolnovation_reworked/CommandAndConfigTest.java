package pl.bralanix.toolnovation_reworked;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.*;

import me.shedaniel.clothconfig2.api.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import pl.bralanix.toolnovation_reworked.example.ExampleLoader;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

class CommandAndConfigTest {
	@AfterEach
	void resetConfig() throws Exception {
		Game.resetConfig();
	}

	private static String run(ServerPlayer player, int permissionLevel, String command) {
		player.messages.clear();
		ExampleLoader.runCommand(player, permissionLevel, command);
		return player.messages.stream().map(Component::getString).collect(Collectors.joining("\n"));
	}

	@Test
	void operatorBreaksInspectsRepairsAndSetsDurability() {
		ServerPlayer player = Game.player(Game.tool(0, false));
		ItemStack tool = player.getMainHandItem();
		assertEquals("Item marked as BROKEN.", run(player, 2, "toolnovation break"));
		assertEquals("Broken: YES\nDurability: 1/250", run(player, 2, "toolnovation info"));
		assertEquals("Item repaired!", run(player, 2, "toolnovation repair"));
		assertEquals("Broken: NO\nDurability: 250/250", run(player, 2, "toolnovation info"));
		assertEquals("Durability set to 10/250", run(player, 2, "  toolnovation  setdurability 10"));
		assertEquals(240, tool.getDamageValue());
	}

	@Test
	void commandsRefuseWhatTheyCheck() {
		ServerPlayer player = Game.player(Game.tool(0, false));
		ItemStack tool = player.getMainHandItem();
		assertEquals("Unknown or incomplete command, see below for error", run(player, 1, "toolnovation break"));
		assertEquals("Unknown or incomplete command, see below for error", run(player, 2, "toolnovation"));
		assertEquals("This item is not broken.", run(player, 2, "toolnovation repair"));
		assertFalse(BrokenToolManager.isBroken(tool));
		run(player, 2, "toolnovation break");
		assertEquals("Durability set to 250/250", run(player, 2, "toolnovation setdurability 999"));
		assertFalse(BrokenToolManager.isBroken(tool));
		assertEquals("Integer must not be less than 0, found -3", run(player, 2, "toolnovation setdurability -3"));
		assertEquals("Expected integer", run(player, 2, "toolnovation setdurability x"));
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_INGOT));
		assertEquals("Hold a damageable item first!", run(player, 2, "toolnovation break"));
		assertEquals("Hold a damageable item first!", run(player, 2, "toolnovation setdurability 5"));
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		assertEquals("Hold an item first!", run(player, 2, "toolnovation info"));
	}

	@Test
	void configFileValuesReachConfigWithinTheirRanges() throws Exception {
		Path dir = Files.createTempDirectory("config");
		Files.write(dir.resolve("toolnovation_reworked-common.toml"), List.of("repairPercentPerMaterial = 150", "maxRepairMaterials = 0",
				"repairKeepsEnchantments = true", "blockVanillaRepair = false", "brokenArmorProtectionPercent = 40",
				"breakMessageEnabled = false", "wearPenaltyEnabled = false", "wearPenaltyThresholdPercent = 20", "wearPenaltyMiningPercent = 1"));
		ExampleLoader.loadConfigs(Game.MOD, dir);
		assertEquals(List.of(100, 1, true, false, 40, false, false, 20, 5), List.of(Config.repairPercentPerMaterial, Config.maxRepairMaterials,
				Config.repairKeepsEnchantments, Config.blockVanillaRepair, Config.brokenArmorProtectionPercent, Config.breakMessageEnabled,
				Config.wearPenaltyEnabled, Config.wearPenaltyThresholdPercent, Config.wearPenaltyMiningPercent));
	}

	@Test
	@SuppressWarnings("unchecked")
	void clothConfigScreenSavesItsEditsToTheFileAndConfig() throws Exception {
		ConfigBuilder.ConfigScreen screen = (ConfigBuilder.ConfigScreen) Game.MOD.getCustomExtension(IConfigScreenFactory.class)
				.orElseThrow().createScreen(Game.MOD, null);
		AbstractConfigListEntry<Integer> maxMaterials = (AbstractConfigListEntry<Integer>) screen.categories.get(0).entries.get(1);
		assertEquals("Max materials per repair", maxMaterials.name.getString());
		assertEquals(3, maxMaterials.value);
		maxMaterials.value = 7;
		screen.saveAll();
		assertEquals(7, Config.maxRepairMaterials);
		assertTrue(Files.readString(Game.CONFIG.resolve("toolnovation_reworked-common.toml")).contains("maxRepairMaterials = 7"));
	}
}
