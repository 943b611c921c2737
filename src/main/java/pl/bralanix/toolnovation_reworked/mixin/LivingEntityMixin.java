/*
 * Makes broken armor protect less. At the end of the entity's armor-absorption step, it adds back
 * part of the damage that the armor had blocked. It adds defense from every broken ArmorItem in
 * the four armor slots, as reported by BrokenToolManager. It assigns that sum its share of the
 * blocked damage, then removes the part that Config.brokenArmorProtectionPercent does not keep.
 */
package pl.bralanix.toolnovation_reworked.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.bralanix.toolnovation_reworked.Config;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Unique
    private static final EquipmentSlot[] toolnovation$ARMOR_SLOTS = {
            EquipmentSlot.HEAD,
            EquipmentSlot.CHEST,
            EquipmentSlot.LEGS,
            EquipmentSlot.FEET
    };

    /**
     * Runs at RETURN, so cir already holds the vanilla damage after armor. The replacement value
     * is capped at the incoming damage.
     */
    @Inject(method = "getDamageAfterArmorAbsorb", at = @At("RETURN"), cancellable = true)
    private void toolnovation$reduceBrokenArmor(DamageSource source, float originalDamage,
                                                 CallbackInfoReturnable<Float> cir) {
        LivingEntity entity = (LivingEntity) (Object) this;

        float brokenArmorPoints = 0f;

        for (EquipmentSlot slot : toolnovation$ARMOR_SLOTS) {
            ItemStack armorStack = entity.getItemBySlot(slot);
            if (!armorStack.isEmpty() && BrokenToolManager.isBroken(armorStack)
                    && armorStack.getItem() instanceof ArmorItem armorItem) {
                brokenArmorPoints += armorItem.getDefense();
            }
        }

        // With no broken pieces, the vanilla result stands untouched.
        if (brokenArmorPoints <= 0f) return;

        float damageAfterArmor = cir.getReturnValue();
        // Protection is the damage the armor removed. If it is zero or less, there is nothing to
        // take back.
        float totalProtection = originalDamage - damageAfterArmor;

        if (totalProtection <= 0f) return;

        int totalArmorValue = entity.getArmorValue();
        if (totalArmorValue <= 0) return;

        // The broken share of the total armor value. It is capped at 1 in case the summed item
        // defense exceeds the entity's armor value.
        float brokenRatio = Math.min(brokenArmorPoints / totalArmorValue, 1.0f);
        float brokenProtection = totalProtection * brokenRatio;

        // Example: 10 incoming, 4 after armor, so protection is 6. Broken defense 8 of armor 20
        // gives ratio 0.4 and broken protection 2.4. Keeping 25% loses 1.8, so the new damage is
        // 5.8.
        float keptFraction = Config.brokenArmorProtectionPercent / 100.0f;
        float protectionLost = brokenProtection * (1.0f - keptFraction);

        float newDamage = Math.min(damageAfterArmor + protectionLost, originalDamage);
        cir.setReturnValue(newDamage);
    }
}
