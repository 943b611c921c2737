/*
 * Maps an item stack to one CharmType by scanning its enchantment component for four mod
 * enchantments. Null, empty or unenchanted stacks, and stacks with none of those four, give NONE.
 */
package pl.bralanix.toolnovation_reworked.charm;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import pl.bralanix.toolnovation_reworked.registry.ModEnchantments;

/**
 * Resolves a tool's charm from its enchantment data; the first charm
 * enchantment found wins.
 */
public final class CharmManager {

	private CharmManager() {}

	public static CharmType getCharm(ItemStack stack) {
		if (stack == null || stack.isEmpty()) {
			return CharmType.NONE;
		}

		// getOrDefault with EMPTY gives a non-null map even when the stack has no enchantment
		// component, so the loop below needs no null check.
		ItemEnchantments ench = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		if (ench.isEmpty()) {
			return CharmType.NONE;
		}

		// Each holder can match at most one of the four checks. When a stack carries several charm
		// enchantments, the winner depends on the order keySet yields them.
		for (Holder<Enchantment> entry : ench.keySet()) {
			if (entry.is(ModEnchantments.VAMPIRE_TOUCH)) return CharmType.VAMPIRE_TOUCH;
			if (entry.is(ModEnchantments.FEATHERWEIGHT)) return CharmType.FEATHERWEIGHT;
			if (entry.is(ModEnchantments.REINFORCED)) return CharmType.REINFORCED;
			if (entry.is(ModEnchantments.TEMPERED)) return CharmType.TEMPERED;
		}

		return CharmType.NONE;
	}
}
