/*
 * Builds a Cloth Config screen with a repair category and a gameplay category. Each entry starts
 * from a cached field in Config, carries a literal default and a tooltip key, and its save
 * consumer writes the matching spec value in Config. On save, Cloth Config runs the entry save
 * consumers and then the saving runnable, which persists Config.SPEC.
 */
package pl.bralanix.toolnovation_reworked.client;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import pl.bralanix.toolnovation_reworked.Config;

/**
 * Builds the Cloth Config screen for the mod config. Entries save directly
 * back to {@link Config#SPEC}.
 */
public final class ClothConfigScreen {

	private ClothConfigScreen() {}

	/**
	 * parent is the screen Cloth Config returns to when this one closes.
	 */
	public static Screen create(Screen parent) {
		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(Component.translatable("title.toolnovation_reworked.config"))
				.setSavingRunnable(Config.SPEC::save);

		ConfigEntryBuilder eb = builder.entryBuilder();

		ConfigCategory repairCat = builder.getOrCreateCategory(
				Component.translatable("config.toolnovation_reworked.category.repair"));

		repairCat.addEntry(eb.startIntSlider(
						Component.translatable("config.toolnovation_reworked.repairPercentPerMaterial"),
						Config.repairPercentPerMaterial, 1, 100)
				.setDefaultValue(25)
				.setTooltip(Component.translatable("config.toolnovation_reworked.repairPercentPerMaterial.tip"))
				.setSaveConsumer(v -> Config.REPAIR_PERCENT_PER_MATERIAL.set(v))
				.build());

		repairCat.addEntry(eb.startIntSlider(
						Component.translatable("config.toolnovation_reworked.maxRepairMaterials"),
						Config.maxRepairMaterials, 1, 64)
				.setDefaultValue(4)
				.setTooltip(Component.translatable("config.toolnovation_reworked.maxRepairMaterials.tip"))
				.setSaveConsumer(v -> Config.MAX_REPAIR_MATERIALS.set(v))
				.build());

		repairCat.addEntry(eb.startBooleanToggle(
						Component.translatable("config.toolnovation_reworked.repairKeepsEnchantments"),
						Config.repairKeepsEnchantments)
				.setDefaultValue(false)
				.setTooltip(Component.translatable("config.toolnovation_reworked.repairKeepsEnchantments.tip"))
				.setSaveConsumer(v -> Config.REPAIR_KEEPS_ENCHANTMENTS.set(v))
				.build());

		repairCat.addEntry(eb.startBooleanToggle(
						Component.translatable("config.toolnovation_reworked.blockVanillaRepair"),
						Config.blockVanillaRepair)
				.setDefaultValue(true)
				.setTooltip(Component.translatable("config.toolnovation_reworked.blockVanillaRepair.tip"))
				.setSaveConsumer(v -> Config.BLOCK_VANILLA_REPAIR.set(v))
				.build());

		ConfigCategory gameplayCat = builder.getOrCreateCategory(
				Component.translatable("config.toolnovation_reworked.category.gameplay"));

		gameplayCat.addEntry(eb.startIntSlider(
						Component.translatable("config.toolnovation_reworked.brokenArmorProtectionPercent"),
						Config.brokenArmorProtectionPercent, 0, 100)
				.setDefaultValue(25)
				.setTooltip(Component.translatable("config.toolnovation_reworked.brokenArmorProtectionPercent.tip"))
				.setSaveConsumer(v -> Config.BROKEN_ARMOR_PROTECTION_PERCENT.set(v))
				.build());

		gameplayCat.addEntry(eb.startBooleanToggle(
						Component.translatable("config.toolnovation_reworked.breakMessageEnabled"),
						Config.breakMessageEnabled)
				.setDefaultValue(true)
				.setTooltip(Component.translatable("config.toolnovation_reworked.breakMessageEnabled.tip"))
				.setSaveConsumer(v -> Config.BREAK_MESSAGE_ENABLED.set(v))
				.build());

		gameplayCat.addEntry(eb.startBooleanToggle(
						Component.translatable("config.toolnovation_reworked.wearPenaltyEnabled"),
						Config.wearPenaltyEnabled)
				.setDefaultValue(true)
				.setTooltip(Component.translatable("config.toolnovation_reworked.wearPenaltyEnabled.tip"))
				.setSaveConsumer(v -> Config.WEAR_PENALTY_ENABLED.set(v))
				.build());

		gameplayCat.addEntry(eb.startIntSlider(
						Component.translatable("config.toolnovation_reworked.wearPenaltyThresholdPercent"),
						Config.wearPenaltyThresholdPercent, 0, 100)
				.setDefaultValue(10)
				.setTooltip(Component.translatable("config.toolnovation_reworked.wearPenaltyThresholdPercent.tip"))
				.setSaveConsumer(v -> Config.WEAR_PENALTY_THRESHOLD_PERCENT.set(v))
				.build());

		gameplayCat.addEntry(eb.startIntSlider(
						Component.translatable("config.toolnovation_reworked.wearPenaltyMiningPercent"),
						Config.wearPenaltyMiningPercent, 5, 100)
				.setDefaultValue(60)
				.setTooltip(Component.translatable("config.toolnovation_reworked.wearPenaltyMiningPercent.tip"))
				.setSaveConsumer(v -> Config.WEAR_PENALTY_MINING_PERCENT.set(v))
				.build());

		// Returns the assembled screen. Entries appear in the order they were added within each
		// category.
		return builder.build();
	}
}
