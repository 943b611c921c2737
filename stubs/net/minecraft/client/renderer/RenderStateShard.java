// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public abstract class RenderStateShard {
	public record TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
	}
}
