// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public final class Registries {
	public static final ResourceKey<Item> ITEM = key("item");
	public static final ResourceKey<Enchantment> ENCHANTMENT = key("enchantment");
	public static final ResourceKey<MenuType<?>> MENU = key("menu");
	public static final ResourceKey<CriterionTrigger<?>> TRIGGER_TYPE = key("trigger_type");

	/**
	 * Parent is null here, while Minecraft's registry keys have minecraft:root as parent.
	 */
	private static <T> ResourceKey<T> key(String name) { return new ResourceKey<>(null, ResourceLocation.fromNamespaceAndPath("minecraft", name)); }
}
