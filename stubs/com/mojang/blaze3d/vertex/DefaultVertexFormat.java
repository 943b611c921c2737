// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	/**
	 * An empty format here; Minecraft's holds position and texture elements.
	 */
	public static final VertexFormat POSITION_TEX = new VertexFormat();
}
