/*
 * Fires an advancement criterion for a player: trigger(player) passes a predicate that accepts
 * every instance, so no condition is checked when it fires for that player.
 */
package pl.bralanix.toolnovation_reworked.advancement;

import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/** A criterion trigger without conditions. */
public class SimpleActionTrigger extends SimpleCriterionTrigger<SimpleActionTrigger.TriggerInstance> {

    @Override
    public Codec<TriggerInstance> codec() {
        // A unit codec reads every criterion as this one instance, which carries no player
        // predicate.
        return Codec.unit(new TriggerInstance(Optional.empty()));
    }

    public void trigger(ServerPlayer player) {
        this.trigger(player, instance -> true);
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {
    }
}
