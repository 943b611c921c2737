/*
 * Container menu for a repair forge: a damaged or broken tool in input slot 0 plus a matching
 * repair material in slot 1 yields a repaired copy in the result slot. Every change to the
 * two-slot input container reaches slotsChanged, which rebuilds the preview in createResult and
 * publishes material count, recipe validity and percent per material through three synced data
 * slots for the screen. Taking the result plays sounds, fires an advancement trigger, empties the
 * tool slot and shrinks the material by the count fixed when the preview was built. Closing the
 * menu hands the inputs back to the player.
 */
package pl.bralanix.toolnovation_reworked.block;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import pl.bralanix.toolnovation_reworked.Config;
import pl.bralanix.toolnovation_reworked.advancement.ModTriggers;
import pl.bralanix.toolnovation_reworked.registry.ModBlocks;
import pl.bralanix.toolnovation_reworked.registry.ModEnchantments;
import pl.bralanix.toolnovation_reworked.registry.ModMenus;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

public class RepairForgeMenu extends AbstractContainerMenu {
    public static final int TOOL_SLOT = 0;
    public static final int MATERIAL_SLOT = 1;
    public static final int RESULT_SLOT = 2;

    /**
     * Menu slots 3 to 38 are the 27 main inventory slots followed by the 9 hotbar slots; the end
     * index is exclusive in moveItemStackTo.
     */
    private static final int INV_SLOT_START = 3;
    private static final int USE_ROW_SLOT_END = 39;

    /**
     * Indices into the three-value ContainerData that addDataSlots syncs to the client.
     */
    public static final int DATA_MATERIALS_USED = 0;
    public static final int DATA_HAS_VALID_RECIPE = 1;
    public static final int DATA_PERCENT_PER_MATERIAL = 2;

    private final ContainerLevelAccess access;
    private final Player player;
    private final Container inputContainer;
    private final Container resultContainer;
    private final ContainerData data;

    /**
     * Set by createResult and read by onResultTaken; it is 0 whenever no valid result is shown.
     */
    private int materialsToConsume;

    /**
     * Client-side constructor: the buffer is unused and ContainerLevelAccess.NULL makes every
     * access.execute call a no-op, so sounds and clearContainer happen only on the server.
     */
    public RepairForgeMenu(final int containerId, final Inventory playerInventory, final RegistryFriendlyByteBuf buf) {
        this(containerId, playerInventory, ContainerLevelAccess.NULL);
    }

    public RepairForgeMenu(final int containerId, final Inventory playerInventory, final ContainerLevelAccess access) {
        super(ModMenus.REPAIR_FORGE.get(), containerId);
        this.materialsToConsume = 0;
        this.access = access;
        this.player = playerInventory.player;
        this.data = new SimpleContainerData(3);
        // Set before any recipe exists so the screen can show the configured percentage right
        // away.
        this.data.set(DATA_PERCENT_PER_MATERIAL, Config.repairPercentPerMaterial);

        // Overriding setChanged routes every input change, including the setItem calls in
        // onResultTaken, into slotsChanged and so into createResult.
        this.inputContainer = new SimpleContainer(2) {
            @Override
            public void setChanged() {
                super.setChanged();
                RepairForgeMenu.this.slotsChanged(this);
            }
        };
        this.resultContainer = new SimpleContainer(1);

        this.addSlot(new Slot(this.inputContainer, 0, 27, 47) {
            @Override
            public boolean mayPlace(final ItemStack stack) {
                // Only damageable items that are damaged or marked broken are accepted as the
                // tool.
                return stack.isDamageableItem() && (stack.getDamageValue() > 0 || BrokenToolManager.isBroken(stack));
            }
        });
        this.addSlot(new Slot(this.inputContainer, 1, 76, 47));
        this.addSlot(new Slot(this.resultContainer, 0, 134, 47) {
            @Override
            public boolean mayPlace(final ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(final Player player, final ItemStack stack) {
                RepairForgeMenu.this.onResultTaken(player, stack);
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9 to 35 are the main grid; each row sits 18 pixels below the
                // previous one.
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            // Inventory indices 0 to 8 are the hotbar, drawn on its own row below the grid.
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }

        this.addDataSlots(this.data);
    }

    @Override
    public void slotsChanged(final Container container) {
        super.slotsChanged(container);
        if (container == this.inputContainer) {
            this.createResult();
        }
    }

    private void clearResult() {
        this.materialsToConsume = 0;
        this.resultContainer.setItem(0, ItemStack.EMPTY);
        this.data.set(DATA_MATERIALS_USED, 0);
        this.data.set(DATA_HAS_VALID_RECIPE, 0);
        // Reset to the config value rather than 0 so the screen keeps showing the rate while no
        // recipe is valid.
        this.data.set(DATA_PERCENT_PER_MATERIAL, Config.repairPercentPerMaterial);
        this.broadcastChanges();
    }

    private void createResult() {
        final ItemStack toolStack = this.inputContainer.getItem(0);
        final ItemStack materialStack = this.inputContainer.getItem(1);

        final boolean broken = BrokenToolManager.isBroken(toolStack);
        // A broken tool passes this check even at zero damage.
        if (toolStack.isEmpty() || !toolStack.isDamageableItem() || (toolStack.getDamageValue() <= 0 && !broken)) {
            this.clearResult();
            return;
        }

        final Ingredient ingredient = getRepairIngredient(toolStack);
        if (materialStack.isEmpty() || !ingredient.test(materialStack)) {
            this.clearResult();
            return;
        }

        final int maxDurability = toolStack.getMaxDamage();
        final int currentDamage = toolStack.getDamageValue();
        final int percentPerMaterial = Config.repairPercentPerMaterial;
        final int maxMaterials = Math.max(1, Config.maxRepairMaterials);
        // Example: max durability 250 at 25 percent gives ceil(62.5) = 63 repaired per unit;
        // damage 200 then needs ceil(200 / 63) = 4 units, and with 10 materials and a cap of 3
        // only 3 are used, leaving damage 200 - 189 = 11.
        final int repairPerUnit = Math.max(1, (int) Math.ceil(maxDurability * (percentPerMaterial / 100.0)));
        final int neededForFull = (int) Math.ceil((double) currentDamage / repairPerUnit);
        final int used = Math.min(Math.min(materialStack.getCount(), neededForFull), maxMaterials);
        // Used is 0 only when neededForFull is 0, that is when the current damage is 0, since the
        // count and the cap are at least 1 here.
        if (used <= 0) {
            this.clearResult();
            return;
        }

        final ItemStack result = toolStack.copy();
        // Enchantment handling runs only for broken tools and on the copy, so the input stack
        // stays untouched until the result is taken.
        if (broken) {
            this.applyRepairedEnchantments(result, toolStack);
        }
        BrokenToolManager.repair(result);
        // Clamped at 0 because the last unit can overshoot, as 4 units of 63 against 200 damage
        // would.
        result.setDamageValue(Math.max(0, currentDamage - used * repairPerUnit));

        this.materialsToConsume = used;
        this.resultContainer.setItem(0, result);
        this.data.set(DATA_MATERIALS_USED, used);
        this.data.set(DATA_HAS_VALID_RECIPE, 1);
        this.data.set(DATA_PERCENT_PER_MATERIAL, percentPerMaterial);
        this.broadcastChanges();
    }

    private void applyRepairedEnchantments(final ItemStack result, final ItemStack toolStack) {
        final ItemEnchantments enchantments = toolStack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        final boolean hasAncientPreservation = ModEnchantments.has(toolStack, ModEnchantments.ANCIENT_PRESERVATION);
        // Enchantments stay on the copy when the config keeps them or the tool has Ancient
        // Preservation; otherwise they are all cleared.
        if (Config.repairKeepsEnchantments || hasAncientPreservation) {
            if (hasAncientPreservation) {
                final ItemEnchantments.Mutable builder = new ItemEnchantments.Mutable(enchantments);
                // The loop finds the exact holder stored on the stack so that Ancient Preservation
                // is set to level 0 on the mutable copy, spent by this repair, while the other
                // enchantments remain.
                for (final Holder<Enchantment> holder : enchantments.keySet()) {
                    if (holder.is(ModEnchantments.ANCIENT_PRESERVATION)) {
                        builder.set(holder, 0);
                        break;
                    }
                }
                result.set(DataComponents.ENCHANTMENTS, builder.toImmutable());
            }
        } else {
            result.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        }
    }

    /**
     * Tiered tools use their tier ingredient and armor uses its material ingredient; anything
     * else, or armor with no ingredient, falls back to iron ingots.
     */
    private static Ingredient getRepairIngredient(final ItemStack toolStack) {
        final Item item = toolStack.getItem();
        if (item instanceof TieredItem tiered) {
            return tiered.getTier().getRepairIngredient();
        }
        if (item instanceof ArmorItem armor) {
            final Supplier<Ingredient> supplier = armor.getMaterial().value().repairIngredient();
            if (supplier != null && supplier.get() != null) {
                return supplier.get();
            }
        }
        return Ingredient.of(Items.IRON_INGOT);
    }

    /**
     * Shows the first item the ingredient matches, or iron ingots when the ingredient matches
     * none.
     */
    public static Item getRepairMaterialForDisplay(final ItemStack toolStack) {
        final ItemStack[] items = getRepairIngredient(toolStack).getItems();
        return items.length > 0 ? items[0].getItem() : Items.IRON_INGOT;
    }

    private void onResultTaken(final Player player, final ItemStack stack) {
        // Captured first because clearing the tool slot below re-runs createResult through
        // setChanged, which resets materialsToConsume to 0.
        final int used = this.materialsToConsume;
        this.access.execute((level, pos) -> {
            level.playSound(null, pos, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 0.7f, 1.0f + level.getRandom().nextFloat() * 0.2f);
            level.playSound(null, pos, SoundEvents.FIRECHARGE_USE, SoundSource.BLOCKS, 0.3f, 0.8f + level.getRandom().nextFloat() * 0.4f);
        });
        if (player instanceof ServerPlayer serverPlayer) {
            ModTriggers.ITEM_REPAIRED.get().trigger(serverPlayer);
        }
        this.inputContainer.setItem(0, ItemStack.EMPTY);
        final ItemStack material = this.inputContainer.getItem(1);
        if (!material.isEmpty() && used > 0) {
            // Shrinking alone would not signal a change; setItem calls setChanged so the preview
            // is rebuilt, and with the tool slot now empty it is cleared.
            material.shrink(used);
            this.inputContainer.setItem(1, material);
        }
    }

    public int getMaterialsUsed() {
        return this.data.get(DATA_MATERIALS_USED);
    }

    public boolean hasValidRecipe() {
        return this.data.get(DATA_HAS_VALID_RECIPE) != 0;
    }

    public int getPercentPerMaterial() {
        return this.data.get(DATA_PERCENT_PER_MATERIAL);
    }

    @Override
    public ItemStack quickMoveStack(final Player player, final int slotIndex) {
        ItemStack result = ItemStack.EMPTY;
        final Slot slot = this.slots.get(slotIndex);
        if (slot == null || !slot.hasItem()) {
            return result;
        }
        final ItemStack slotStack = slot.getItem();
        result = slotStack.copy();
        // The result goes to the inventory searching from the end, so the hotbar fills first;
        // inventory items go into the forge; input items go back to the inventory.
        if (slotIndex == RESULT_SLOT) {
            if (!this.moveItemStackTo(slotStack, INV_SLOT_START, USE_ROW_SLOT_END, true)) {
                return ItemStack.EMPTY;
            }
            // Lets the result slot react to the amount moved, as it would for a normal take.
            slot.onQuickCraft(slotStack, result);
        } else if (slotIndex >= INV_SLOT_START) {
            if (slotStack.isDamageableItem()) {
                // A damageable item tries the tool slot first, whose mayPlace rejects undamaged
                // tools, then falls back to the material slot.
                if (!this.moveItemStackTo(slotStack, TOOL_SLOT, TOOL_SLOT + 1, false)
                        && !this.moveItemStackTo(slotStack, MATERIAL_SLOT, MATERIAL_SLOT + 1, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(slotStack, MATERIAL_SLOT, MATERIAL_SLOT + 1, false)) {
                return ItemStack.EMPTY;
            }
        } else if (!this.moveItemStackTo(slotStack, INV_SLOT_START, USE_ROW_SLOT_END, false)) {
            return ItemStack.EMPTY;
        }
        if (slotStack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // An unchanged count means nothing moved; returning EMPTY ends the quick-move loop.
        if (slotStack.getCount() == result.getCount()) {
            return ItemStack.EMPTY;
        }
        // For the result slot this runs onResultTaken, which consumes the inputs.
        slot.onTake(player, slotStack);
        return result;
    }

    @Override
    public boolean stillValid(final Player player) {
        // On the server this requires the repair forge block to still stand at the position with
        // the player within reach; with NULL access it yields true.
        return AbstractContainerMenu.stillValid(this.access, player, ModBlocks.REPAIR_FORGE.get());
    }

    @Override
    public void removed(final Player player) {
        super.removed(player);
        // Only the inputs are returned, since the result is a preview built from them.
        this.access.execute((level, pos) -> this.clearContainer(player, this.inputContainer));
    }
}
