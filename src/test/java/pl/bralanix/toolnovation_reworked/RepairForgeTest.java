/*
 * Repair Forge tests open the forge's menu by using the placed block empty-handed, fill the tool
 * slot and the ingot slot, and read the preview in the result slot. They cover how many ingots a
 * repair spends, what the slots accept, what taking the result consumes and fires, which
 * enchantments survive, and what the screen draws.
 */
package pl.bralanix.toolnovation_reworked;

import static org.junit.jupiter.api.Assertions.*;
import static pl.bralanix.toolnovation_reworked.registry.ModEnchantments.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

import pl.bralanix.toolnovation_reworked.advancement.*;
import pl.bralanix.toolnovation_reworked.block.*;
import pl.bralanix.toolnovation_reworked.client.*;
import pl.bralanix.toolnovation_reworked.registry.*;
import pl.bralanix.toolnovation_reworked.util.*;

class RepairForgeTest extends Game {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	private static RepairForgeMenu open(ServerPlayer player, ItemStack tool) {
		ServerLevel level = (ServerLevel) player.level();
		level.setBlockAndUpdate(POS, ModBlocks.REPAIR_FORGE.get().defaultBlockState());
		// Using the block must open the forge menu on the player, or the cast below fails.
		level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
		RepairForgeMenu menu = (RepairForgeMenu) player.containerMenu;
		menu.getSlot(0).set(tool);
		menu.getSlot(1).set(new ItemStack(Items.IRON_INGOT, 5));
		return menu;
	}

	private static ItemStack repair(ItemStack tool) {
		return open(player(ItemStack.EMPTY), tool).getSlot(2).getItem();
	}

	@Test
	void usingTheForgeOpensItsMenuAndTakingTheRepairedToolSpendsTheMaterials() {
		ServerPlayer player = player(ItemStack.EMPTY);
		RepairForgeMenu menu = open(player, tool(249, true));
		assertTrue(menu.stillValid(player));
		menu.quickMoveStack(player, RepairForgeMenu.RESULT_SLOT);
		ItemStack repaired = player.getInventory().getItem(8);
		// Each ingot restores 63 points and three is the configured cap: 249 - 3 * 63 = 60,
		// leaving 2 of 5 ingots.
		assertEquals(249 - 3 * 63, repaired.getDamageValue());
		assertFalse(BrokenToolManager.isBroken(repaired));
		assertFalse(menu.getSlot(0).hasItem());
		assertEquals(2, menu.getSlot(1).getItem().getCount());
		assertEquals(List.of("minecraft:block.anvil.use at " + POS, "minecraft:item.firecharge.use at " + POS), player.level().playedSounds);
		assertEquals(1, ModTriggers.ITEM_REPAIRED.get().timesFired(player));
		player.level().removeBlock(POS, false);
		assertFalse(menu.stillValid(player));
	}

	@Test
	void menuRules() {
		// Damage 60 needs one ingot; its 63 points overshoot and the tool ends at 0.
		assertEquals(0, repair(tool(60, false)).getDamageValue());
		Config.maxRepairMaterials = 4;
		// With a cap of 4, 4 * 63 = 252 covers all 249 points.
		assertEquals(0, repair(tool(249, true)).getDamageValue());
		ServerPlayer player = player(ItemStack.EMPTY);
		RepairForgeMenu menu = open(player, tool(10, false));
		assertFalse(menu.getSlot(0).mayPlace(tool(0, false)));
		menu.quickMoveStack(player, 1);
		menu.getSlot(1).set(new ItemStack(ModItems.REPAIR_FORGE.get()));
		// A forge item in the material slot yields no result.
		assertFalse(menu.getSlot(2).hasItem());
		menu.getSlot(1).set(ItemStack.EMPTY);
		menu.quickMoveStack(player, 3);
		// Slot 3 holds the ingots moved out of slot 1 above; shift-clicking returns all five.
		assertEquals(5, menu.getSlot(1).getItem().getCount());
		player.closeContainer();
		// Closing hands the tool and the ingots back to the player's inventory.
		assertEquals(10, player.getInventory().getItem(0).getDamageValue());
		assertEquals(5, player.getInventory().getItem(1).getCount());
	}

	@Test
	void repairOfABrokenToolStripsEnchantmentsUnlessKeptOrPreserved() {
		assertTrue(has(repair(enchant(tool(10, false), ANCIENT_PRESERVATION)), ANCIENT_PRESERVATION));
		// Repairing a broken tool strips its enchantments, unless Ancient Preservation, used up in
		// the process, or the config keeps them.
		assertFalse(has(repair(enchant(tool(10, true), VAMPIRE_TOUCH)), VAMPIRE_TOUCH));
		ItemStack preserved = repair(enchant(enchant(tool(10, true), VAMPIRE_TOUCH), ANCIENT_PRESERVATION));
		assertTrue(has(preserved, VAMPIRE_TOUCH));
		assertFalse(has(preserved, ANCIENT_PRESERVATION));
		Config.repairKeepsEnchantments = true;
		assertTrue(has(repair(enchant(tool(10, true), VAMPIRE_TOUCH)), VAMPIRE_TOUCH));
	}

	@Test
	void screenDrawsTheRepairOfItsMenu() {
		RepairForgeScreen screen = (RepairForgeScreen) MenuScreens.create(ModMenus.REPAIR_FORGE.get(), 1,
				player(ItemStack.EMPTY).getInventory(), Component.translatable("container.toolnovation_reworked.repair_forge"));
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 30, 50, 0);
		// With empty slots, the point 30,50 gets the hint for the item input.
		assertTrue(graphics.drawn.contains("tooltip Damaged or broken item"));
		screen.getMenu().getSlot(0).set(tool(200, false));
		screen.getMenu().getSlot(1).set(new ItemStack(Items.IRON_INGOT, 5));
		graphics.drawn.clear();
		screen.render(graphics, 120, 68, 0);
		String drawn = String.join("\n", graphics.drawn);
		// Damage 200 leaves 50/250 = 20%; three ingots restore 189, leaving 239/250, about 96%;
		// the red fill shows the current share, the green one the repaired share, and 120,68 lies
		// on that bar.
		assertTrue(drawn.matches("blit textures/gui/container/repair_forge.png 0,0 0,0 176x166\n.* \\d+,184 14x14\n.* \\d+,166 28x16\n"
				+ "(?s).*fill 116,67 123,71 ffcc4030\nfill 123,67 150,71 ff5fd15f\ntext Repair Forge.*text 3x\ntooltip Durability: 20% → 96%"), drawn);
	}
}
