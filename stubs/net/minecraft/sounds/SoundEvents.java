// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent ANVIL_USE = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "block.anvil.use"));
	public static final SoundEvent FIRECHARGE_USE = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "item.firecharge.use"));
}
