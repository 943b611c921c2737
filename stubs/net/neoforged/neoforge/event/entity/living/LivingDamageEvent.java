// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public abstract class LivingDamageEvent extends LivingEvent {
	protected LivingDamageEvent(LivingEntity entity, DamageSource source) { super(entity, source); }

	public static class Post extends LivingDamageEvent {
		private final float newDamage;

		public Post(LivingEntity entity, DamageSource source, float newDamage) {
			super(entity, source);
			this.newDamage = newDamage;
		}

		public float getNewDamage() { return newDamage; }
	}
}
