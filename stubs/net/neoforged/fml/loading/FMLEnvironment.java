// Stand-in for NeoForge.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	/** The stand-in runs client and server in one, as single player does. */
	public static final Dist dist = Dist.CLIENT;
}
