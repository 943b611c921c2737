// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public class RegistryAccess {
	@SuppressWarnings("unchecked")
	public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<T> registry) {
		// Any registry yields a new Enchantment, not the registered value.
		return key -> {
			String file = "data/" + key.location().namespace() + "/" + registry.location().path() + "/" + key.location().path() + ".json";
			if (ClassLoader.getSystemResource(file) == null) throw new IllegalStateException("Missing " + file);
			return new Holder<>(key, (T) new Enchantment());
		};
	}
}
