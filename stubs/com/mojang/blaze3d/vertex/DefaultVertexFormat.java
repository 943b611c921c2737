// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat POSITION_TEX = new VertexFormat();
}
