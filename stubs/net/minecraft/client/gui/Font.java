// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Font {
	/** No glyphs are loaded: every character takes the default font's 6 pixels. */
	public int width(String text) { return text.length() * 6; }
}
