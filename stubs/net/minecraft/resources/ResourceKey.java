// Stand-in for Minecraft.
package net.minecraft.resources;

/** A registry's own key is typed by its elements. */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	public static <T> ResourceKey<T> create(ResourceKey<T> registry, ResourceLocation location) { return new ResourceKey<>(registry.location, location); }
}
