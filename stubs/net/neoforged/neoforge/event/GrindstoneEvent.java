// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public abstract class GrindstoneEvent extends Event {
	/**
	 * No experience value here, unlike NeoForge's OnPlaceItem.
	 */
	public static class OnPlaceItem extends GrindstoneEvent implements ICancellableEvent {
		private final ItemStack top;
		private final ItemStack bottom;
		private ItemStack output = ItemStack.EMPTY;

		public OnPlaceItem(ItemStack top, ItemStack bottom) { this.top = top; this.bottom = bottom; }

		public ItemStack getTopItem() { return top; }
		public ItemStack getBottomItem() { return bottom; }
		public ItemStack getOutput() { return output; }
		public void setOutput(ItemStack output) { this.output = output; }
	}
}
