package pl.bralanix.toolnovation_reworked.advancement;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/** A criterion trigger without conditions. */
public class SimpleActionTrigger extends SimpleCriterionTrigger<SimpleActionTrigger.TriggerInstance> {

    public void trigger(ServerPlayer player) {
        this.trigger(player, instance -> true);
    }

    public record TriggerInstance() implements SimpleCriterionTrigger.SimpleInstance {
    }
}
