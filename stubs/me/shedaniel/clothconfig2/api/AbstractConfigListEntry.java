// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;

import net.minecraft.network.chat.*;

/** An entry of the screen, and its own builder. */
public class AbstractConfigListEntry<T> {
	public final Component name;
	public T value;
	private Consumer<T> saveConsumer;

	AbstractConfigListEntry(Component name, T value) { this.name = name; this.value = value; }

	/**
	 * The stub ignores the default, while Cloth Config keeps it for the reset button.
	 */
	public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { return this; }
	public AbstractConfigListEntry<T> setTooltip(Component... tooltip) { return this; }
	public AbstractConfigListEntry<T> build() { return this; }
	public void save() { saveConsumer.accept(value); }

	public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}
}
