// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.*;

public class ConfigEntryBuilder {
	/**
	 * Slider bounds are ignored here.
	 */
	public AbstractConfigListEntry<Integer> startIntSlider(Component name, int value, int min, int max) { return new AbstractConfigListEntry<>(name, value); }
	public AbstractConfigListEntry<Boolean> startBooleanToggle(Component name, boolean value) { return new AbstractConfigListEntry<>(name, value); }
}
