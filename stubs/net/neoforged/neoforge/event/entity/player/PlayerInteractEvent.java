// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends PlayerEvent implements ICancellableEvent {
	private InteractionResult cancellationResult = InteractionResult.PASS;

	protected PlayerInteractEvent(Player player) { super(player); }

	/**
	 * Always uses the main-hand item, unlike NeoForge, which returns the stack in the event's
	 * hand.
	 */
	public ItemStack getItemStack() { return getEntity().getMainHandItem(); }
	public InteractionResult getCancellationResult() { return cancellationResult; }
	public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player) { super(player); }
	}

	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(Player player) { super(player); }
	}

	public static class EntityInteract extends PlayerInteractEvent {
		public EntityInteract(Player player) { super(player); }
	}

	public static class EntityInteractSpecific extends PlayerInteractEvent {
		public EntityInteractSpecific(Player player) { super(player); }
	}
}
