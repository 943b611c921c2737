// Stand-in for NeoForge.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public class FMLEnvironment {
	/**
	 * Fixed to CLIENT here, whereas NeoForge sets it from the side that is running.
	 */
	public static final Dist dist = Dist.CLIENT;
}
