// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.*;
import java.net.*;
import java.util.*;

import com.google.gson.*;

import net.minecraft.*;

/** getString() translates with the assets' lang/en_us.json files. */
public class Component {
	/**
	 * Only en_us files from assets on the system classpath are loaded, once, when the class loads.
	 */
	private static final Map<String, String> LANGUAGE = loadLanguage();

	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * The stub drops styles, while Minecraft keeps them on the component.
	 */
	public Component withStyle(ChatFormatting... formats) { return this; }

	public Component append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		String string = text;
		if (args != null) {
			Object[] resolved = args.clone();
			for (int i = 0; i < args.length; i++) {
				if (args[i] instanceof Component component) resolved[i] = component.getString();
			}
			string = String.format(LANGUAGE.getOrDefault(text, text), resolved);
		}
		StringBuilder out = new StringBuilder(string);
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> loadLanguage() {
		Map<String, String> language = new HashMap<>();
		try {
			for (URL assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
				for (File namespace : new File(assets.toURI()).listFiles()) {
					File file = new File(namespace, "lang/en_us.json");
					if (!file.isFile()) continue;
					try (Reader reader = new FileReader(file)) {
						language.putAll(new Gson().fromJson(reader, Map.class));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return language;
	}
}
