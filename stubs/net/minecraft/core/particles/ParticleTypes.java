// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleOptions SMOKE = new ParticleOptions() {};
}
