// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public final class Items {
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item IRON_PICKAXE = register("iron_pickaxe",
			new TieredItem(() -> Ingredient.of(IRON_INGOT), new Item.Properties().durability(250)));
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(new Holder<>(null,
			new ArmorMaterial(Map.of(ArmorItem.Type.CHESTPLATE, 6), () -> Ingredient.of(IRON_INGOT))),
			ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(240)));
	public static final Item ELYTRA = register("elytra", new Item(new Item.Properties().durability(432)));

	/**
	 * Only the id is set here; unlike Minecraft, nothing is put into a registry.
	 */
	private static Item register(String name, Item item) {
		item.id = ResourceLocation.fromNamespaceAndPath("minecraft", name);
		return item;
	}
}
