// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.*;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

	public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
	public boolean isEmpty() { return levels.isEmpty(); }

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> levels;

		public Mutable(ItemEnchantments enchantments) { this.levels = new LinkedHashMap<>(enchantments.levels); }

		/**
		 * Levels above 255 are stored as given here, whereas Minecraft's Mutable caps them at 255.
		 */
		public void set(Holder<Enchantment> enchantment, int level) {
			if (level > 0) levels.put(enchantment, level);
			else levels.remove(enchantment);
		}

		public ItemEnchantments toImmutable() { return new ItemEnchantments(Collections.unmodifiableMap(new LinkedHashMap<>(levels))); }
	}
}
