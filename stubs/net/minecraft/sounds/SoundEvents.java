// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent ANVIL_USE = sound("block.anvil.use");
	public static final SoundEvent FIRECHARGE_USE = sound("item.firecharge.use");

	private static SoundEvent sound(String path) { return new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path)); }
}
