/*
 * Stops breakable tools from being destroyed. At the start of ItemStack.hurtAndBreak, if the hit
 * would reach max damage and BrokenToolManager allows breaking, the vanilla method is skipped and
 * the stack is left one point below max damage and marked broken. When a stack is newly broken and
 * held by a server player, the item-broken advancement trigger fires. If the config enables it, an
 * action bar message and smoke particles follow.
 */
package pl.bralanix.toolnovation_reworked.mixin;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.bralanix.toolnovation_reworked.Config;
import pl.bralanix.toolnovation_reworked.advancement.ModTriggers;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {

    @Inject(method = "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"), cancellable = true)
    private void toolnovation$breakInsteadOfDestroy(int amount, ServerLevel level, LivingEntity entity,
                                                    Consumer<Item> onBreak, CallbackInfo ci) {
        ItemStack stack = (ItemStack) (Object) this;
        // Vanilla damage runs unchanged when the tool can't break or the hit stays below max
        // damage. On a 250 tool, damage 240 plus 5 continues normally, while 245 plus 5 reaches
        // 250 and is intercepted.
        if (!BrokenToolManager.canBreak(stack) || stack.getDamageValue() + amount < stack.getMaxDamage()) return;

        // Cancelling stops vanilla from shrinking the stack and calling onBreak.
        ci.cancel();
        // This is read before markBroken, so a stack that was already broken does not fire the
        // trigger or show the message again.
        boolean wasBroken = BrokenToolManager.isBroken(stack);
        // Max damage minus one keeps a single point of durability; on a 250 tool the damage
        // becomes 249.
        stack.setDamageValue(stack.getMaxDamage() - 1);
        BrokenToolManager.markBroken(stack);
        // Entities other than server players still get the broken state but no trigger or
        // feedback.
        if (wasBroken || !(entity instanceof ServerPlayer player)) return;

        ModTriggers.ITEM_BROKEN.get().trigger(player);
        if (Config.breakMessageEnabled) {
            player.displayClientMessage(Component.translatable("message.toolnovation_reworked.item_broken")
                    .withStyle(ChatFormatting.RED), true);
            // Twelve smoke particles appear one block above the player's position, spread 0.3 on
            // each axis, with speed 0.02.
            level.sendParticles(ParticleTypes.SMOKE, player.getX(), player.getY() + 1.0, player.getZ(),
                    12, 0.3, 0.3, 0.3, 0.02);
        }
    }
}
