// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
	private final String modId;
	private final IEventBus eventBus;
	public final List<ModConfig> configs = new ArrayList<>();
	private final Map<Class<?>, IExtensionPoint> extensions = new HashMap<>();

	public ModContainer(String modId, IEventBus eventBus) { this.modId = modId; this.eventBus = eventBus; }

	public String getModId() { return modId; }
	public IEventBus getEventBus() { return eventBus; }
	/**
	 * Configs are only collected in this list here; unlike NeoForge, no file is loaded or tracked.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, this)); }
	public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
	public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
