/*
 * When the blockVanillaRepair config option is on, stops anvils and grindstones from working if
 * either input slot holds a stack that BrokenToolManager reports as broken. This keeps those
 * stations from restoring durability or clearing data on a broken item.
 */
package pl.bralanix.toolnovation_reworked.event;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.GrindstoneEvent;

import pl.bralanix.toolnovation_reworked.Config;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

@EventBusSubscriber(modid = "toolnovation_reworked", bus = EventBusSubscriber.Bus.GAME)
public final class VanillaRepairGuard {
    private VanillaRepairGuard() {
    }

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        if (!Config.blockVanillaRepair) return;
        if (BrokenToolManager.isBroken(event.getLeft()) || BrokenToolManager.isBroken(event.getRight())) {
            // A cancelled AnvilUpdateEvent leaves the anvil with no result to take.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onGrindstone(GrindstoneEvent.OnPlaceItem event) {
        if (!Config.blockVanillaRepair) return;
        if (BrokenToolManager.isBroken(event.getTopItem()) || BrokenToolManager.isBroken(event.getBottomItem())) {
            // Emptying the output as well as cancelling makes sure the grindstone shows nothing to
            // take for a broken input.
            event.setOutput(ItemStack.EMPTY);
            event.setCanceled(true);
        }
    }
}
