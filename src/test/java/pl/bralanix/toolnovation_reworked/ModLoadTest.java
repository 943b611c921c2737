/*
 * Load tests check what booting leaves behind: registered triggers, config values read from the
 * file and clamped, the toolnovation commands with their permission and argument checks, and the
 * Cloth Config screen saving edits to Config and the file.
 */
package pl.bralanix.toolnovation_reworked;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

import me.shedaniel.clothconfig2.api.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.*;

import pl.bralanix.toolnovation_reworked.advancement.*;
import pl.bralanix.toolnovation_reworked.example.*;

class ModLoadTest extends Game {
	private static String run(ServerPlayer player, int permissionLevel, String command) {
		player.messages.clear();
		ExampleLoader.runCommand(player, permissionLevel, "toolnovation " + command);
		// Messages are cleared first, so only this command's replies come back, one per line.
		return String.join("\n", player.messages.stream().map(message -> message.getString()).toList());
	}

	@Test
	void bootFillsTheRegistriesAndReadsTheConfigFile() {
		// Distinct instances show each trigger was registered on its own.
		assertNotSame(ModTriggers.ITEM_BROKEN.get(), ModTriggers.ITEM_REPAIRED.get());
		assertEquals(3, Config.maxRepairMaterials);
	}

	@Test
	void operatorBreaksInspectsRepairsAndSetsDurability() {
		ServerPlayer player = player(tool(0, false));
		assertEquals("Item marked as BROKEN.", run(player, 2, "break"));
		// break leaves damage 249, so info shows 1 of 250 points left.
		assertEquals("Broken: YES\nDurability: 1/250", run(player, 2, "info"));
		assertEquals("Item repaired!", run(player, 2, "repair"));
		// setdurability sets the points left, not the damage: 10 of 250.
		assertEquals("Durability set to 10/250", run(player, 2, "setdurability 10"));
		assertEquals("Broken: NO\nDurability: 10/250", run(player, 2, "info"));
	}

	@Test
	void commandsRefuseWhatTheyCheck() {
		ServerPlayer player = player(tool(0, false));
		// Level 1 is below what break requires, while level 2 passes, so the command is reported
		// as unknown.
		assertEquals("Unknown or incomplete command, see below for error", run(player, 1, "break"));
		assertEquals("This item is not broken.", run(player, 2, "repair"));
		run(player, 2, "break");
		// 999 is clamped to the 250 maximum, and the full tool stops being broken, as the next
		// info confirms.
		assertEquals("Durability set to 250/250", run(player, 2, "setdurability 999"));
		assertEquals("Broken: NO\nDurability: 250/250", run(player, 2, "info"));
		// The integer argument's minimum of 0 rejects -3 before the command runs.
		assertEquals("Integer must not be less than 0, found -3", run(player, 2, "setdurability -3"));
		assertEquals("Expected integer", run(player, 2, "setdurability x"));
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_INGOT));
		// break and setdurability need a damageable item; info below only needs a non-empty hand.
		assertEquals("Hold a damageable item first!", run(player, 2, "break"));
		assertEquals("Hold a damageable item first!", run(player, 2, "setdurability 5"));
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		assertEquals("Hold an item first!", run(player, 2, "info"));
	}

	@Test
	void configFileValuesReachConfigWithinTheirRanges(@TempDir Path dir) throws Exception {
		Files.write(dir.resolve("toolnovation_reworked-common.toml"), List.of("repairPercentPerMaterial = 150", "maxRepairMaterials = 0",
				"repairKeepsEnchantments = true", "blockVanillaRepair = false", "brokenArmorProtectionPercent = 40",
				"breakMessageEnabled = false", "wearPenaltyEnabled = false", "wearPenaltyThresholdPercent = 20", "wearPenaltyMiningPercent = 1"));
		ExampleLoader.loadConfigs(MOD, dir);
		// Out-of-range values are clamped, 150 to 100, 0 to 1 and 1 to 5; the rest pass unchanged.
		assertEquals(List.of(100, 1, true, false, 40, false, false, 20, 5), List.of(Config.repairPercentPerMaterial, Config.maxRepairMaterials,
				Config.repairKeepsEnchantments, Config.blockVanillaRepair, Config.brokenArmorProtectionPercent, Config.breakMessageEnabled,
				Config.wearPenaltyEnabled, Config.wearPenaltyThresholdPercent, Config.wearPenaltyMiningPercent));
	}

	@Test
	@SuppressWarnings("unchecked")
	void clothConfigScreenSavesItsEdits() throws Exception {
		ConfigBuilder.ConfigScreen screen = (ConfigBuilder.ConfigScreen) MOD.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(MOD, null);
		// Entry 1 of the first category is the max materials entry, as its label shows.
		AbstractConfigListEntry<Integer> entry = (AbstractConfigListEntry<Integer>) screen.categories.get(0).entries.get(1);
		assertEquals("Max materials per repair = 3", entry.name.getString() + " = " + entry.value);
		entry.value = 7;
		// saveAll must update Config and rewrite the file; Game's reload after each test restores
		// 3.
		screen.saveAll();
		assertEquals(7, Config.maxRepairMaterials);
		assertTrue(Files.readString(CONFIG.resolve("toolnovation_reworked-common.toml")).contains("maxRepairMaterials = 7"));
	}
}
