/*
 * Registers the boolean "broken" item data component that BrokenToolManager reads and writes to
 * flag a stack as broken.
 */
package pl.bralanix.toolnovation_reworked.registry;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {

    private ModDataComponents() {}

    public static final DeferredRegister.DataComponents REGISTER =
            DeferredRegister.createDataComponents("toolnovation_reworked");

    /**
     * Persistent saves the flag with the item. Network synchronization sends it to clients, so
     * client-side checks see it too.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> BROKEN =
            REGISTER.registerComponentType("broken", builder -> builder
                    .persistent(Codec.BOOL)
                    .networkSynchronized(ByteBufCodecs.BOOL)
            );
}
