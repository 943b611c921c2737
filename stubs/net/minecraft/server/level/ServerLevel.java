// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public int particlesSent;

	/**
	 * Only tallies count; Minecraft sends particle packets and returns an int.
	 */
	public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particlesSent += count;
	}
}
