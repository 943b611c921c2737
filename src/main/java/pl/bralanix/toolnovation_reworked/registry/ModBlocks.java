/*
 * Registers the repair forge block under the toolnovation_reworked namespace. BLOCKS must be
 * attached to the mod event bus before the block exists.
 */
package pl.bralanix.toolnovation_reworked.registry;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import pl.bralanix.toolnovation_reworked.block.RepairForgeBlock;

public final class ModBlocks {

    private ModBlocks() {}

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("toolnovation_reworked");

    /**
     * Needs the correct tool to drop and plays anvil sounds. It is non-occluding, so neighbouring
     * faces still render.
     */
    public static final DeferredBlock<RepairForgeBlock> REPAIR_FORGE =
            BLOCKS.register("repair_forge", () -> new RepairForgeBlock(
                    BlockBehaviour.Properties.of()
                            .strength(3.5f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.ANVIL)
                            .noOcclusion()
            ));
}
