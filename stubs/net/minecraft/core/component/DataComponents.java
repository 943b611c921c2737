// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.*;

public final class DataComponents {
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = DataComponentType.<ItemEnchantments>builder().build();
}
