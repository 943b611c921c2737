// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private Component title;
	private Runnable savingRunnable;

	public static ConfigBuilder create() { return new ConfigBuilder(); }
	/**
	 * The stub ignores the parent screen, while Cloth Config returns to it when the screen closes.
	 */
	public ConfigBuilder setParentScreen(Screen parent) { return this; }
	public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
	public Screen build() { return new ConfigScreen(title, List.copyOf(categories.values()), savingRunnable); }

	public ConfigBuilder setTitle(Component title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public ConfigCategory getOrCreateCategory(Component name) { return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory()); }

	public static class ConfigScreen extends Screen {
		public final List<ConfigCategory> categories;
		private final Runnable savingRunnable;

		ConfigScreen(Component title, List<ConfigCategory> categories, Runnable savingRunnable) {
			super(title);
			this.categories = categories;
			this.savingRunnable = savingRunnable;
		}

		public void saveAll() {
			categories.forEach(category -> category.entries.forEach(AbstractConfigListEntry::save));
			savingRunnable.run();
		}
	}
}
