// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess {
	/** Serves an enchantment only if its data file is on the classpath, as the game loads them. */
	@SuppressWarnings("unchecked")
	public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
		return key -> {
			String file = "data/" + key.location().namespace() + "/" + registry.location().path() + "/" + key.location().path() + ".json";
			if (ClassLoader.getSystemResource(file) == null) throw new IllegalStateException("Missing " + file);
			return new Holder.Reference<>(key, (T) new Enchantment());
		};
	}
}
