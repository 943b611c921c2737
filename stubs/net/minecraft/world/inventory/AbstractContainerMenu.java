// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();

	/**
	 * The stub drops the menu type and the container id.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}

	public Slot getSlot(int index) { return slots.get(index); }
	/**
	 * The stub does not sync data slots.
	 */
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
		boolean[] valid = {true};
		access.execute((level, pos) -> valid[0] = level.getBlockState(pos).is(block));
		return valid[0];
	}

	/**
	 * Stacks the inventory can't take are lost here, while Minecraft drops them near the player.
	 */
	protected void clearContainer(Player player, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.getItem(i);
			container.setItem(i, ItemStack.EMPTY);
			player.getInventory().add(stack);
		}
	}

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
