// Stand-in for NeoForge.
package net.neoforged.fml.config;

import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;

public record ModConfig(Type type, ModConfigSpec spec, ModContainer container) {
	public String getFileName() { return container.getModId() + "-" + type.name().toLowerCase() + ".toml"; }

	public enum Type { COMMON, CLIENT, SERVER }
}
