// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

/**
 * No target here, unlike NeoForge's, which has getTarget.
 */
public class AttackEntityEvent extends PlayerEvent implements ICancellableEvent {
	public AttackEntityEvent(Player player) { super(player); }
}
