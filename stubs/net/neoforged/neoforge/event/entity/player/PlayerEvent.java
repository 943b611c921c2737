// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class PlayerEvent extends LivingEvent {
	protected PlayerEvent(Player player) { super(player, null); }

	@Override
	public Player getEntity() { return (Player) super.getEntity(); }

	/**
	 * NeoForge's BreakSpeed also carries state, position and original speed.
	 */
	public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
		private float newSpeed;

		public BreakSpeed(Player player, float originalSpeed) {
			super(player);
			this.newSpeed = originalSpeed;
		}

		public float getNewSpeed() { return newSpeed; }
		public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
	}
}
