// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

/** Stands at the origin. */
public abstract class LivingEntity {
	private final Level level;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20.0F;

	protected LivingEntity(Level level) { this.level = level; }

	public Level level() { return level; }
	public double getX() { return 0.0; }
	public double getY() { return 0.0; }
	public double getZ() { return 0.0; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public float getHealth() { return health; }
	/**
	 * Max health is fixed at 20 here.
	 */
	public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, 20.0F)); }
	public void heal(float amount) { setHealth(health + amount); }

	public int getArmorValue() {
		int armor = 0;
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			if (slot.ordinal() >= EquipmentSlot.FEET.ordinal() && getItemBySlot(slot).getItem() instanceof ArmorItem item) armor += item.getDefense();
		}
		return armor;
	}

	public boolean hurt(DamageSource source, float amount) {
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled()) return false;
		float dealt = getDamageAfterArmorAbsorb(source, incoming.getAmount());
		setHealth(health - dealt);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, dealt));
		return true;
	}

	protected float getDamageAfterArmorAbsorb(DamageSource source, float damage) {
		float armor = getArmorValue();
		// Armor toughness is taken as zero here, so the damage divisor stays at 2.
		return damage * (1.0F - Math.min(20.0F, Math.max(armor * 0.2F, armor - damage / 2.0F)) / 25.0F);
	}
}
