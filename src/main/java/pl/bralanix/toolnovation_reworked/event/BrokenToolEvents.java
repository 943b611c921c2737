/*
 * Game-bus listeners keep a player from using a tool that BrokenToolManager reports as broken,
 * unless the tool carries the REINFORCED charm. The same listeners scale mining speed by charm and
 * by low durability. blocksUse is the shared test for cancelling block breaks, attacks and
 * right-click interactions. onBreakSpeed uses its own branches, because a broken REINFORCED tool
 * still mines, only at half speed. The class also hooks command registration so the toolnovation
 * command is added.
 */
package pl.bralanix.toolnovation_reworked.event;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import pl.bralanix.toolnovation_reworked.Config;
import pl.bralanix.toolnovation_reworked.charm.CharmManager;
import pl.bralanix.toolnovation_reworked.charm.CharmType;
import pl.bralanix.toolnovation_reworked.command.ToolNovationCommand;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

@EventBusSubscriber(modid = "toolnovation_reworked", bus = EventBusSubscriber.Bus.GAME)
public final class BrokenToolEvents {
    private BrokenToolEvents() {
    }

    /**
     * This is true only when the stack is broken and its charm is anything other than REINFORCED.
     */
    private static boolean blocksUse(ItemStack stack) {
        return BrokenToolManager.isBroken(stack) && CharmManager.getCharm(stack) != CharmType.REINFORCED;
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        ItemStack tool = event.getEntity().getMainHandItem();
        boolean reinforced = CharmManager.getCharm(tool) == CharmType.REINFORCED;
        // A broken tool returns early, so the 0.85 charm factor and the wear penalty apply only to
        // tools that are not broken. An unreinforced broken tool gets speed 0 and is also
        // cancelled.
        if (BrokenToolManager.isBroken(tool)) {
            if (reinforced) {
                event.setNewSpeed(event.getNewSpeed() * 0.5F);
            } else {
                event.setNewSpeed(0.0F);
                event.setCanceled(true);
            }
            return;
        }

        // The factors multiply together. For example, with a REINFORCED tool at 40/250 (16%), a
        // threshold of 20 and a mining percent of 50, the modifier is 0.85 × 0.5 = 0.425.
        float modifier = 1.0F;
        if (reinforced) modifier *= 0.85F;
        // The maxDamage > 0 check keeps the percentage division away from a zero divisor.
        if (Config.wearPenaltyEnabled && tool.isDamageableItem() && tool.getMaxDamage() > 0) {
            float durabilityPercent = ((float) (tool.getMaxDamage() - tool.getDamageValue()) / (float) tool.getMaxDamage()) * 100.0F;
            if (durabilityPercent <= Config.wearPenaltyThresholdPercent) {
                modifier *= Config.wearPenaltyMiningPercent / 100.0F;
            }
        }
        // The new speed is written only when some factor applied, so unaffected tools keep
        // whatever speed earlier listeners set.
        if (modifier != 1.0F) {
            event.setNewSpeed(event.getNewSpeed() * modifier);
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The block-break check reads the main hand. The right-click handlers below instead test
        // the event's own stack, which is the stack in the hand that triggered the interaction.
        if (blocksUse(event.getPlayer().getMainHandItem())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        if (blocksUse(event.getEntity().getMainHandItem())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (blocksUse(event.getItemStack())) {
            event.setCanceled(true);
            // Setting the result to FAIL reports the interaction as failed rather than merely
            // skipped.
            event.setCancellationResult(InteractionResult.FAIL);
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (blocksUse(event.getItemStack())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
        }
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (blocksUse(event.getItemStack())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
        }
    }

    @SubscribeEvent
    public static void onEntityInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event) {
        if (blocksUse(event.getItemStack())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        ToolNovationCommand.register(event.getDispatcher());
    }
}
