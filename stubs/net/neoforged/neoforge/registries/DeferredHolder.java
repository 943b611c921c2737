// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;

	DeferredHolder(ResourceLocation id) { this.id = id; }

	@SuppressWarnings("unchecked")
	void bind(Object value) { this.value = (T) value; }

	@Override
	public T get() {
		if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
		return value;
	}
}
