// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
	ResourceLocation id;
	final int maxDamage;

	public Item(Properties properties) { this.maxDamage = properties.durability; }

	public static class Properties {
		private int durability;

		public Properties durability(int maxDamage) {
			this.durability = maxDamage;
			return this;
		}
	}
}
