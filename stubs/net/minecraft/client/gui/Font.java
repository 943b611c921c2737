// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Font {
	/**
	 * Fixed 6 per character; Minecraft measures glyphs.
	 */
	public int width(String text) { return text.length() * 6; }
}
