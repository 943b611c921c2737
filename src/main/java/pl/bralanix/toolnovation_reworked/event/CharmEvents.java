/*
 * Changes combat damage based on the charms on the main-hand items of the target and of a player
 * attacker. Charms take effect only while their item is not broken, except REINFORCED, which acts
 * only while broken. onIncomingDamage scales the amount before it is applied, and onDamageDealt
 * then heals a VAMPIRE_TOUCH attacker from the damage actually dealt.
 */
package pl.bralanix.toolnovation_reworked.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import pl.bralanix.toolnovation_reworked.charm.CharmManager;
import pl.bralanix.toolnovation_reworked.charm.CharmType;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

@EventBusSubscriber(modid = "toolnovation_reworked", bus = EventBusSubscriber.Bus.GAME)
public final class CharmEvents {
    private CharmEvents() {
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity target = event.getEntity();
        float damage = event.getAmount();

        ItemStack targetWeapon = target.getMainHandItem();
        // The target can be any living entity. An unbroken FEATHERWEIGHT item in its main hand
        // makes it take 30% more damage.
        if (CharmManager.getCharm(targetWeapon) == CharmType.FEATHERWEIGHT && !BrokenToolManager.isBroken(targetWeapon)) {
            damage *= 1.3F;
        }

        if (event.getSource().getEntity() instanceof Player player) {
            ItemStack attackerWeapon = player.getMainHandItem();
            CharmType attackerCharm = CharmManager.getCharm(attackerWeapon);
            boolean attackerBroken = BrokenToolManager.isBroken(attackerWeapon);

            // The two attacker cases exclude each other, and both stack with the target factor.
            // For example, 10 damage against a FEATHERWEIGHT holder from an unbroken VAMPIRE_TOUCH
            // attacker becomes 10 × 1.3 × 0.8 = 10.4.
            if (attackerCharm == CharmType.VAMPIRE_TOUCH && !attackerBroken) {
                damage *= 0.8F;
            } else if (attackerCharm == CharmType.REINFORCED && attackerBroken) {
                damage *= 0.5F;
            }
        }

        // The amount is written back only when some factor changed it.
        if (damage != event.getAmount()) {
            event.setAmount(damage);
        }
    }

    @SubscribeEvent
    public static void onDamageDealt(LivingDamageEvent.Post event) {
        if (event.getSource().getEntity() instanceof Player player) {
            ItemStack weapon = player.getMainHandItem();
            if (CharmManager.getCharm(weapon) == CharmType.VAMPIRE_TOUCH && !BrokenToolManager.isBroken(weapon)) {
                // Healing uses getNewDamage, the final damage after reductions. For example, 5
                // dealt heals 1. A result of zero skips the heal call.
                float healed = event.getNewDamage() * 0.2F;
                if (healed > 0.0F) {
                    player.heal(healed);
                }
            }
        }
    }
}
