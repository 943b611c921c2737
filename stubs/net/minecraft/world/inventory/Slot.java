// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
	private final Container container;
	private final int slot;

	/**
	 * The x and y arguments are dropped here, unlike Minecraft's Slot, which keeps them as the
	 * slot's position.
	 */
	public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }

	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	public void setChanged() { container.setChanged(); }
	public boolean mayPlace(ItemStack stack) { return true; }
	public void onTake(Player player, ItemStack stack) { setChanged(); }
	public void onQuickCraft(ItemStack taken, ItemStack original) {}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}
}
