// Stand-in for NeoForge 21.1 (FML and NeoForge).
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;

	protected LivingEvent(LivingEntity entity, DamageSource source) {
		this.entity = entity;
		this.source = source;
	}

	public LivingEntity getEntity() { return entity; }
	/** Of the damage events: the damage's source. */
	public DamageSource getSource() { return source; }
}
