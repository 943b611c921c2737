// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** Client sync isn't rebuilt: data slots and broadcasts go nowhere. */
public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}

	public Slot getSlot(int index) { return slots.get(index); }
	protected void addDataSlots(ContainerData data) {}
	public void slotsChanged(Container container) {}
	public void broadcastChanges() {}
	public void removed(Player player) {}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)).orElse(true);
	}

	protected void clearContainer(Player player, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.getItem(i);
			container.setItem(i, ItemStack.EMPTY);
			player.getInventory().add(stack);
		}
	}

	/** Tops up matching stacks in [start, end) first, then puts the rest in the first empty slot that takes it. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
			ItemStack held = slots.get(reverse ? end - 1 - n : start + n).getItem();
			int amount = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
			if (!held.isEmpty() && amount > 0 && ItemStack.isSameItemSameComponents(held, stack)) {
				held.grow(amount);
				stack.shrink(amount);
				moved = true;
			}
		}
		for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
			Slot slot = slots.get(reverse ? end - 1 - n : start + n);
			if (!slot.hasItem() && slot.mayPlace(stack)) {
				slot.set(stack.split(stack.getCount()));
				return true;
			}
		}
		return moved;
	}
}
