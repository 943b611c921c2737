/*
 * Registers two advancement criterion triggers, item_broken and item_repaired, in the mod's
 * namespace, each backed by a new SimpleActionTrigger. The holders below resolve only after
 * TRIGGERS is attached to the mod event bus and registration has run.
 */
package pl.bralanix.toolnovation_reworked.advancement;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Holds the deferred registration of all custom advancement criterion triggers. */
public final class ModTriggers {
    private ModTriggers() {}

    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS =
            DeferredRegister.create(Registries.TRIGGER_TYPE, "toolnovation_reworked");

    public static final DeferredHolder<CriterionTrigger<?>, SimpleActionTrigger> ITEM_BROKEN =
            TRIGGERS.register("item_broken", SimpleActionTrigger::new);

    public static final DeferredHolder<CriterionTrigger<?>, SimpleActionTrigger> ITEM_REPAIRED =
            TRIGGERS.register("item_repaired", SimpleActionTrigger::new);
}
