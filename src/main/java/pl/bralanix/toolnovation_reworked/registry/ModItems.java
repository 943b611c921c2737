/*
 * Registers item forms of the mod's blocks. At present that is only the repair forge.
 */
package pl.bralanix.toolnovation_reworked.registry;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    private ModItems() {}

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("toolnovation_reworked");

    /**
     * A plain BlockItem that places ModBlocks.REPAIR_FORGE, registered under the same name.
     */
    public static final DeferredItem<BlockItem> REPAIR_FORGE =
            ITEMS.registerSimpleBlockItem("repair_forge", ModBlocks.REPAIR_FORGE);
}
