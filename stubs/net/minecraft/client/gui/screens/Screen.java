// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	protected Screen(Component title) { this.title = title; }

	/**
	 * Draws nothing; Minecraft's draws the background and widgets.
	 */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
