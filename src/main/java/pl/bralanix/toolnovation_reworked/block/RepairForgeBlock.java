/*
 * A block that opens the repair forge menu when a player uses it and no held item handles the
 * interaction first. On the server it builds a RepairForgeMenu tied to the block's level and
 * position through ContainerLevelAccess. On the client it only reports success.
 */
package pl.bralanix.toolnovation_reworked.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RepairForgeBlock extends Block {
    private static final Component TITLE = Component.translatable("container.toolnovation_reworked.repair_forge");

    public RepairForgeBlock(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(final BlockState state, final Level level, final BlockPos pos,
                                               final Player player, final BlockHitResult hitResult) {
        // Only the server opens the menu; the client receives it from the server.
        if (!level.isClientSide) {
            player.openMenu(new SimpleMenuProvider((containerId, playerInventory, p) ->
                    new RepairForgeMenu(containerId, playerInventory, ContainerLevelAccess.create(level, pos)), TITLE));
        }
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
