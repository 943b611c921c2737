// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

/**
 * Holds only the inputs; NeoForge's event also has output and cost.
 */
public class AnvilUpdateEvent extends Event implements ICancellableEvent {
	private final ItemStack left;
	private final ItemStack right;

	public AnvilUpdateEvent(ItemStack left, ItemStack right) { this.left = left; this.right = right; }

	public ItemStack getLeft() { return left; }
	public ItemStack getRight() { return right; }
}
