/*
 * Reads, sets and clears the broken flag on stacks through the BROKEN data component, and decides
 * which stacks may break. A null or empty stack is never broken and cannot break. Marking and
 * repairing do nothing on such a stack.
 */
package pl.bralanix.toolnovation_reworked.util;

import net.minecraft.world.item.ItemStack;

import pl.bralanix.toolnovation_reworked.registry.ModDataComponents;
import pl.bralanix.toolnovation_reworked.registry.ModTags;

public final class BrokenToolManager {

    private BrokenToolManager() {}

    public static boolean isBroken(ItemStack stack) {
        return stack != null
                && !stack.isEmpty()
                && stack.getOrDefault(ModDataComponents.BROKEN.get(), false);
    }

    public static void markBroken(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return;
        stack.set(ModDataComponents.BROKEN.get(), true);
    }

    /**
     * Removes the component rather than setting it false; isBroken treats absent as false.
     */
    public static void repair(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return;
        stack.remove(ModDataComponents.BROKEN.get());
    }

    /**
     * Only damageable items outside the CANNOT_BREAK tag may break.
     */
    public static boolean canBreak(ItemStack stack) {
        return stack != null
                && !stack.isEmpty()
                && stack.isDamageableItem()
                && !stack.is(ModTags.CANNOT_BREAK);
    }
}
