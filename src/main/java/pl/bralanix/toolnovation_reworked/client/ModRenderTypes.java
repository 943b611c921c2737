/*
 * Defines three glint render types. Each one draws a texture from the mod's assets using position
 * and texture vertices. The helper prefixes every name with the mod id, so the names can't clash
 * with vanilla render types.
 */
package pl.bralanix.toolnovation_reworked.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

import pl.bralanix.toolnovation_reworked.Toolnovation_reworked;

public final class ModRenderTypes {

	private ModRenderTypes() {}

	public static final RenderType RED_GLINT = glint("red_glint", "textures/misc/red_glint.png");
	public static final RenderType YELLOW_GLINT = glint("yellow_glint", "textures/misc/yellow_glint.png");
	public static final RenderType RED_ARMOR_GLINT = glint("red_armor_glint", "textures/misc/red_armor_glint.png");

	private static RenderType glint(String name, String texture) {
		// 1536 is the buffer size. The texture shard's two flags turn blur on and mipmaps off.
		return RenderType.create("toolnovation_reworked_" + name, DefaultVertexFormat.POSITION_TEX, VertexFormat.Mode.QUADS, 1536,
				RenderType.CompositeState.builder()
						.setTextureState(new RenderStateShard.TextureStateShard(Toolnovation_reworked.id(texture), true, false))
						.createCompositeState(false));
	}
}
