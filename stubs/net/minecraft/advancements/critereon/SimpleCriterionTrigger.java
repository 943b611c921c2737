// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/** Without players' advancements, it records per player how often it fired. */
public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
	private final Map<ServerPlayer, Integer> fired = new HashMap<>();

	public abstract Codec<T> codec();
	protected void trigger(ServerPlayer player, Predicate<T> testTrigger) { fired.merge(player, 1, Integer::sum); }
	public int timesFired(ServerPlayer player) { return fired.getOrDefault(player, 0); }

	public interface SimpleInstance {
		Optional<ContextAwarePredicate> player();
	}
}
