// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected final Component playerInventoryTitle = Component.translatable("container.inventory");
	/** No window: the screen sits at 0,0. */
	protected int imageWidth, imageHeight, titleLabelX, titleLabelY, inventoryLabelX = 8, inventoryLabelY, leftPos, topPos;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
	}

	public T getMenu() { return menu; }
	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {}
	protected void renderTooltip(GuiGraphics graphics, int x, int y) {}

	@Override
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBg(graphics, partialTick, mouseX, mouseY); }

	/**
	 * Only renders labels; Minecraft's also draws the background through renderBg and the slots.
	 */
	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderLabels(graphics, mouseX, mouseY); }
}
