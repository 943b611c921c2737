// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	private int containerCounter;

	protected Player(Level level) { super(level); }

	public Inventory getInventory() { return inventory; }

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getItem(inventory.selected) : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.selected, stack);
		else super.setItemSlot(slot, stack);
	}

	/**
	 * The counter never wraps here, while Minecraft cycles container ids from 1 to 100.
	 */
	public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(++containerCounter, inventory, this); }

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = null;
	}
}
