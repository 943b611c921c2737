// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

/** Records what is drawn; blit fails for a texture that isn't on the classpath. */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		if (ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing " + texture);
		drawn.add("blit " + texture.path() + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add("fill " + minX + "," + minY + " " + maxX + "," + maxY + " " + Integer.toHexString(color));
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { drawString(font, text.getString(), x, y, color, dropShadow); }
	/**
	 * The stub returns nothing, while Minecraft's drawString returns the x position after the
	 * text.
	 */
	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) { drawn.add("text " + text); }
	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) { drawn.add("tooltip " + text.getString()); }
}
