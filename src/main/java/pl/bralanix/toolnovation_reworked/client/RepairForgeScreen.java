/*
 * Draws the repair forge container screen from one background texture whose animation strips sit
 * below the 166-pixel-high panel area. renderBg blits the panel, then adds a looping flame
 * whenever the tool slot holds an item and an arrow animation whenever the menu reports a valid
 * recipe. It also draws a durability bar that compares the tool with the result slot. render then
 * layers the item tooltip, a material-count badge and hover hints on top. Animation frames come
 * from the wall clock, not from menu state, so they loop on their own timing.
 */
package pl.bralanix.toolnovation_reworked.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import pl.bralanix.toolnovation_reworked.Toolnovation_reworked;
import pl.bralanix.toolnovation_reworked.block.RepairForgeMenu;

public class RepairForgeScreen extends AbstractContainerScreen<RepairForgeMenu> {

	private static final ResourceLocation BACKGROUND = Toolnovation_reworked.id("textures/gui/container/repair_forge.png");

	/**
	 * Strip frames lie side by side, so frame n starts at texture x n times the frame width;
	 * arrows start at y 166 and flames at y 184.
	 */
	private static final int ARROW_STRIP_Y = 166;
	private static final int ARROW_FRAME_W = 28;
	private static final int ARROW_FRAME_H = 16;
	private static final int ARROW_FRAMES = 9;

	private static final int FLAME_STRIP_Y = 184;
	private static final int FLAME_FRAME_W = 14;
	private static final int FLAME_FRAME_H = 14;
	private static final int FLAME_FRAMES = 8;

	/**
	 * These positions are offsets from leftPos/topPos, the panel's top-left corner on screen.
	 */
	private static final int ARROW_X = 99;
	private static final int ARROW_Y = 47;
	private static final int FLAME_X = 50;
	private static final int FLAME_Y = 38;
	private static final int MAT_COUNT_X = 76;
	private static final int MAT_COUNT_Y = 66;
	private static final int BAR_X = 116;
	private static final int BAR_Y = 67;
	private static final int BAR_W = 36;
	private static final int BAR_H = 4;

	public RepairForgeScreen(RepairForgeMenu menu, Inventory playerInventory, Component title) {
		super(menu, playerInventory, title);
		this.imageWidth = 176;
		this.imageHeight = 166;
		this.titleLabelX = 60;
		this.titleLabelY = 6;
		// For the 166-high panel this puts the inventory label at y 72.
		this.inventoryLabelY = this.imageHeight - 94;
	}

	@Override
	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		graphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);

		ItemStack tool = this.menu.getSlot(RepairForgeMenu.TOOL_SLOT).getItem();
		if (!tool.isEmpty()) {
			renderFlame(graphics);
		}
		if (this.menu.hasValidRecipe()) {
			renderArrowAnimation(graphics);
		}
		renderDurabilityBar(graphics, tool);
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(graphics, mouseX, mouseY, partialTick);
		super.render(graphics, mouseX, mouseY, partialTick);
		this.renderTooltip(graphics, mouseX, mouseY);
		// The badge and hints are drawn after super.render and the item tooltip, so they appear
		// above slots and items.
		renderMaterialCount(graphics);
		renderHints(graphics, mouseX, mouseY);
	}

	@Override
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 0xFFD4A040, false);
		graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY,
				0xFFA09080, false);
	}

	private void renderArrowAnimation(GuiGraphics graphics) {
		long time = System.currentTimeMillis();
		// progress runs from 0 up to just under 1 every 1500 ms; multiplied by 9 it gives 0 to 8,
		// and the clamp lifts 0 to 1 and caps at 8, so strip frame 0 is never shown; for example
		// 200 ms gives 1.2, which is frame 1.
		float progress = (time % 1500L) / 1500.0F;
		int frame = Mth.clamp((int)(progress * ARROW_FRAMES), 1, ARROW_FRAMES - 1);

		graphics.blit(
				BACKGROUND,
				this.leftPos + ARROW_X, this.topPos + ARROW_Y,
				frame * ARROW_FRAME_W, ARROW_STRIP_Y,
				ARROW_FRAME_W, ARROW_FRAME_H
		);
	}

	private void renderFlame(GuiGraphics graphics) {
		long time = System.currentTimeMillis();
		// The flame loops every 800 ms; at 450 ms progress is 0.5625, and times 8 that gives frame
		// 4, read from texture x 56.
		float progress = (time % 800L) / 800.0F;
		int frame = (int)(progress * FLAME_FRAMES) % FLAME_FRAMES;

		graphics.blit(
				BACKGROUND,
				this.leftPos + FLAME_X, this.topPos + FLAME_Y,
				frame * FLAME_FRAME_W, FLAME_STRIP_Y,
				FLAME_FRAME_W, FLAME_FRAME_H
		);
	}

	private void renderDurabilityBar(GuiGraphics graphics, ItemStack tool) {
		if (tool.isEmpty() || !tool.isDamageableItem()) {
			return;
		}

		// This is the remaining durability fraction; max 250 with damage 100 gives 0.6.
		float before = (float)(tool.getMaxDamage() - tool.getDamageValue()) / (float) tool.getMaxDamage();

		ItemStack result = this.menu.getSlot(RepairForgeMenu.RESULT_SLOT).getItem();
		// after starts equal to before, so an empty or undamageable result adds no green segment.
		float after = before;

		if (!result.isEmpty() && result.isDamageableItem()) {
			after = (float)(result.getMaxDamage() - result.getDamageValue()) / (float) result.getMaxDamage();
		}

		int x = this.leftPos + BAR_X;
		int y = this.topPos + BAR_Y;
		// Rounds to whole pixels and keeps the width within 0..36; 0.6 times 36 is 21.6, which
		// becomes 22.
		int beforeW = Mth.clamp(Math.round(before * BAR_W), 0, BAR_W);
		int afterW = Mth.clamp(Math.round(after * BAR_W), 0, BAR_W);

		// Black frame, dark track, current durability, then the repaired gain.
		graphics.fill(x - 1, y - 1, x + BAR_W + 1, y + BAR_H + 1, 0xFF000000);
		graphics.fill(x, y, x + BAR_W, y + BAR_H, 0xFF3A3A3A);
		graphics.fill(x, y, x + beforeW, y + BAR_H, 0xFFCC4030);
		// The green gain is drawn only when the result restores more than the tool has now; a
		// lower result leaves just the red fill.
		if (afterW > beforeW) {
			graphics.fill(x + beforeW, y, x + afterW, y + BAR_H, 0xFF5FD15F);
		}
	}

	private void renderMaterialCount(GuiGraphics graphics) {
		int used = this.menu.getMaterialsUsed();
		if (used <= 0) {
			return;
		}

		String text = used + "x";
		int textWidth = this.font.width(text);
		// Centres the text on a point 8 pixels right of MAT_COUNT_X; for text 12 pixels wide, x is
		// leftPos plus 78.
		int x = this.leftPos + MAT_COUNT_X + 8 - textWidth / 2;
		int y = this.topPos + MAT_COUNT_Y;

		// The translucent backdrop pads 2 pixels on each side and runs from 1 above to 9 below the
		// text top.
		graphics.fill(x - 2, y - 1, x + textWidth + 2, y + 9, 0x80000000);
		graphics.drawString(this.font, text, x, y, 0xFF55DD55, false);
	}

	private void renderHints(GuiGraphics graphics, int mouseX, int mouseY) {
		ItemStack tool = this.menu.getSlot(RepairForgeMenu.TOOL_SLOT).getItem();

		if (!tool.isEmpty() && tool.isDamageableItem() && isInside(mouseX, mouseY, this.leftPos + BAR_X, this.topPos + BAR_Y, BAR_W, BAR_H)) {
			int max = tool.getMaxDamage();
			// Rounded percent left; damage 100 of 250 gives 60, and with an empty result the after
			// value repeats it.
			int before = Math.round(((float)(max - tool.getDamageValue()) / (float) max) * 100.0F);
			ItemStack result = this.menu.getSlot(RepairForgeMenu.RESULT_SLOT).getItem();
			int after = result.isEmpty()
					? before
					: Math.round(((float)(result.getMaxDamage() - result.getDamageValue()) / (float) result.getMaxDamage()) * 100.0F);
			graphics.renderTooltip(this.font,
					Component.translatable("gui.toolnovation_reworked.repair_forge.durability", before + "%", after + "%"),
					mouseX, mouseY);
		}

		// The tool hint shows only while the tool slot is empty and the mouse is inside the
		// 18-by-18 area at offset 26,46.
		if (tool.isEmpty() && isInside(mouseX, mouseY, this.leftPos + 26, this.topPos + 46, 18, 18)) {
			graphics.renderTooltip(this.font, Component.translatable("gui.toolnovation_reworked.repair_forge.tool_hint"), mouseX, mouseY);
		}

		// The material hint includes the menu's percent-per-material value.
		if (this.menu.getSlot(RepairForgeMenu.MATERIAL_SLOT).getItem().isEmpty() && isInside(mouseX, mouseY, this.leftPos + 75, this.topPos + 46, 18, 18)) {
			graphics.renderTooltip(this.font,
					Component.translatable("gui.toolnovation_reworked.repair_forge.material_hint",
							this.menu.getPercentPerMaterial() + "%"),
					mouseX, mouseY);
		}
	}

	/**
	 * The bounds are half-open, so an 18-wide area covers x through x+17.
	 */
	private static boolean isInside(int mx, int my, int x, int y, int w, int h) {
		return mx >= x && mx < x + w && my >= y && my < y + h;
	}
}
