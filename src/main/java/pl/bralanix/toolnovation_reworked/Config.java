/*
 * Defines nine settings for repair, broken armor, break feedback and wear penalty in a NeoForge
 * config spec, and mirrors each in a plain static field. The event handler copies spec values into
 * those fields, so other code reads plain fields without touching the spec; until the first event
 * the fields hold their hard-coded defaults.
 */
package pl.bralanix.toolnovation_reworked;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "toolnovation_reworked", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Each define call below adds an entry to this one builder, so every entry must be declared
     * before SPEC is built from it.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * With the defaults, one material restores 25% and the cap of four materials restores 100%;
     * the range keeps a single material between 1% and 100%.
     */
    public static final ModConfigSpec.IntValue REPAIR_PERCENT_PER_MATERIAL = BUILDER
            .comment("How much durability (in %) each repair material restores at the Repair Forge.",
                    "The total repaired is dynamic: this percent multiplied by the number of materials spent.")
            .defineInRange("repairPercentPerMaterial", 25, 1, 100);

    public static final ModConfigSpec.IntValue MAX_REPAIR_MATERIALS = BUILDER
            .comment("Maximum number of repair materials that can be spent in a single Repair Forge operation.")
            .defineInRange("maxRepairMaterials", 4, 1, 64);

    public static final ModConfigSpec.BooleanValue REPAIR_KEEPS_ENCHANTMENTS = BUILDER
            .comment("If false, repairing a broken tool strips its enchantments unless it has the Eternal Binding enchantment.",
                    "If true, repairing always keeps enchantments (Eternal Binding becomes purely cosmetic).")
            .define("repairKeepsEnchantments", false);

    public static final ModConfigSpec.BooleanValue BLOCK_VANILLA_REPAIR = BUILDER
            .comment("If true, broken items cannot be repaired on an anvil or grindstone - only at the Repair Forge.",
                    "Prevents bypassing the broken mechanic (and the Eternal Binding cost) with vanilla repair.")
            .define("blockVanillaRepair", true);

    /**
     * 0 leaves broken armor with no protection at all; 100 keeps its full protection.
     */
    public static final ModConfigSpec.IntValue BROKEN_ARMOR_PROTECTION_PERCENT = BUILDER
            .comment("How much of its protection broken armor still provides (in %). 25 = a broken set keeps a quarter of its defense.")
            .defineInRange("brokenArmorProtectionPercent", 25, 0, 100);

    public static final ModConfigSpec.BooleanValue BREAK_MESSAGE_ENABLED = BUILDER
            .comment("Show an action-bar message and play extra particles when one of your items breaks.")
            .define("breakMessageEnabled", true);

    public static final ModConfigSpec.BooleanValue WEAR_PENALTY_ENABLED = BUILDER
            .comment("If true, tools that are almost out of durability mine slower, warning you before they break.")
            .define("wearPenaltyEnabled", true);

    public static final ModConfigSpec.IntValue WEAR_PENALTY_THRESHOLD_PERCENT = BUILDER
            .comment("Durability (in %) at or below which the wear penalty starts to apply.")
            .defineInRange("wearPenaltyThresholdPercent", 10, 0, 100);

    /**
     * The lower bound of 5 stops a worn tool from being set to zero mining speed.
     */
    public static final ModConfigSpec.IntValue WEAR_PENALTY_MINING_PERCENT = BUILDER
            .comment("Mining speed (in %) a worn-out tool keeps while below the wear threshold. 60 = mines at 60% speed.")
            .defineInRange("wearPenaltyMiningPercent", 60, 5, 100);

    /**
     * Static fields initialize top to bottom, so this runs after every define above; a define
     * placed below this line would not be part of SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Cached copies read by the rest of the mod; the initial values repeat the spec defaults, so
     * reads before the first config event see the same settings.
     */
    public static int repairPercentPerMaterial = 25;
    public static int maxRepairMaterials = 4;
    public static boolean repairKeepsEnchantments = false;
    public static boolean blockVanillaRepair = true;
    public static int brokenArmorProtectionPercent = 25;
    public static boolean breakMessageEnabled = true;
    public static boolean wearPenaltyEnabled = true;
    public static int wearPenaltyThresholdPercent = 10;
    public static int wearPenaltyMiningPercent = 60;

    /**
     * Subscribed to the base ModConfigEvent, so it runs for each config event subtype posted to
     * this mod, reloads included, and refreshes all nine cached fields from the spec each time.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        repairPercentPerMaterial = REPAIR_PERCENT_PER_MATERIAL.get();
        maxRepairMaterials = MAX_REPAIR_MATERIALS.get();
        repairKeepsEnchantments = REPAIR_KEEPS_ENCHANTMENTS.get();
        blockVanillaRepair = BLOCK_VANILLA_REPAIR.get();
        brokenArmorProtectionPercent = BROKEN_ARMOR_PROTECTION_PERCENT.get();
        breakMessageEnabled = BREAK_MESSAGE_ENABLED.get();
        wearPenaltyEnabled = WEAR_PENALTY_ENABLED.get();
        wearPenaltyThresholdPercent = WEAR_PENALTY_THRESHOLD_PERCENT.get();
        wearPenaltyMiningPercent = WEAR_PENALTY_MINING_PERCENT.get();
    }
}
