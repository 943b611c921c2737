// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.neoforged.fml.config.*;
import net.neoforged.fml.event.config.*;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private ModConfig config;
	private Path file;

	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	/** Out of range is kept within it; missing or bad is the default. */
	public void load(ModConfig config, Path file) throws IOException {
		this.config = config;
		this.file = file;
		// The stub reads Java properties, not the TOML format that NeoForge uses.
		Properties read = new Properties();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				read.load(reader);
			}
		}
		values.forEach(value -> value.load(read.getProperty(value.path)));
	}

	/** Then fires reloading, as NeoForge's config watcher does. */
	public void save() {
		StringBuilder out = new StringBuilder();
		values.forEach(value -> out.append(value.path).append(" = ").append(value.value).append('\n'));
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		config.container().getEventBus().post(new ModConfigEvent.Reloading(config));
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/**
		 * Comments are dropped, so saved files carry none.
		 */
		public Builder comment(String... comment) { return this; }
		public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			IntValue value = new IntValue(path, defaultValue, text -> Math.max(min, Math.min(max, Integer.parseInt(text))));
			values.add(value);
			return value;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = new BooleanValue(path, defaultValue, text -> text.equals("true") || text.equals("false") ? Boolean.valueOf(text) : defaultValue);
			values.add(value);
			return value;
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private final Function<String, T> parser;
		private T value;

		ConfigValue(String path, T defaultValue, Function<String, T> parser) {
			this.path = path;
			this.defaultValue = this.value = defaultValue;
			this.parser = parser;
		}

		public T get() { return value; }
		public void set(T value) { this.value = value; }

		void load(String text) {
			try {
				value = text == null ? defaultValue : parser.apply(text);
			} catch (NumberFormatException e) {
				value = defaultValue;
			}
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, Integer defaultValue, Function<String, Integer> parser) { super(path, defaultValue, parser); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, Boolean defaultValue, Function<String, Boolean> parser) { super(path, defaultValue, parser); }
	}
}
