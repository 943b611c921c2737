/*
 * Holds resource keys for the mod's enchantments, plus a lookup that reports whether a stack
 * carries one of them. The keys only name entries; the enchantments themselves come from the
 * enchantment registry at runtime.
 */
package pl.bralanix.toolnovation_reworked.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import pl.bralanix.toolnovation_reworked.Toolnovation_reworked;

public final class ModEnchantments {

    private ModEnchantments() {}

    public static final ResourceKey<Enchantment> ANCIENT_PRESERVATION = key("ancient_preservation");
    public static final ResourceKey<Enchantment> VAMPIRE_TOUCH = key("vampire_touch");
    public static final ResourceKey<Enchantment> FEATHERWEIGHT = key("featherweight");
    public static final ResourceKey<Enchantment> REINFORCED = key("reinforced");
    public static final ResourceKey<Enchantment> TEMPERED = key("tempered");

    /**
     * Builds a key in the enchantment registry using the mod's id helper.
     */
    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT,
                Toolnovation_reworked.id(name));
    }

    /**
     * Returns false for a null or empty stack. Otherwise it scans the stack's ENCHANTMENTS
     * component and matches by key, ignoring level. Enchantments kept under other components are
     * not seen.
     */
    public static boolean has(ItemStack stack, ResourceKey<Enchantment> enchantment) {
        if (stack == null || stack.isEmpty()) return false;
        ItemEnchantments enchants = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        for (Holder<Enchantment> holder : enchants.keySet()) {
            if (holder.is(enchantment)) return true;
        }
        return false;
    }
}
