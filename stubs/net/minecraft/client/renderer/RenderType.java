// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

public record RenderType(String name, RenderType.CompositeState state) {
	/**
	 * The stub drops the format, mode and buffer size, keeping only the name and texture.
	 */
	public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, CompositeState state) {
		return new RenderType(name, state);
	}

	public record CompositeState(RenderStateShard.TextureStateShard texture) {
		public static Builder builder() { return new Builder(); }

		public static class Builder {
			private RenderStateShard.TextureStateShard texture;

			public Builder setTextureState(RenderStateShard.TextureStateShard texture) {
				this.texture = texture;
				return this;
			}

			public CompositeState createCompositeState(boolean outline) { return new CompositeState(texture); }
		}
	}
}
