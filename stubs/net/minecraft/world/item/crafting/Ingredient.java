// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;

public final class Ingredient {
	private final List<Item> items;

	private Ingredient(List<Item> items) { this.items = items; }

	public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }
	public boolean test(ItemStack stack) { return !stack.isEmpty() && items.contains(stack.getItem()); }
	public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
