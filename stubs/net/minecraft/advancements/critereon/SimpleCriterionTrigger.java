// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.*;

import net.minecraft.advancements.*;
import net.minecraft.server.level.*;

/** Records per player how often it fired. */
public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
	private final Map<ServerPlayer, Integer> fired = new HashMap<>();

	/**
	 * Only counts firings and ignores the predicate; Minecraft tests listeners' instances and
	 * awards the matching ones.
	 */
	protected void trigger(ServerPlayer player, Predicate<T> testTrigger) { fired.merge(player, 1, Integer::sum); }
	public int timesFired(ServerPlayer player) { return fired.getOrDefault(player, 0); }

	public interface SimpleInstance {
		Optional<ContextAwarePredicate> player();
	}
}
