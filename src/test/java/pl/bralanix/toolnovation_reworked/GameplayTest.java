/*
 * Gameplay tests post NeoForge events and damage stacks to check the mod's wear rules: exhausted
 * tools turn broken instead of vanishing, broken gear is refused or weakened unless Reinforced,
 * worn tools mine slower, charms change damage, and anvils, grindstones, tooltips and glint
 * buffers react. Config fields set directly here rely on Game's reload after each test to be
 * reset.
 */
package pl.bralanix.toolnovation_reworked;

import static org.junit.jupiter.api.Assertions.*;
import static pl.bralanix.toolnovation_reworked.registry.ModEnchantments.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.*;
import net.neoforged.neoforge.event.level.*;

import pl.bralanix.toolnovation_reworked.advancement.*;
import pl.bralanix.toolnovation_reworked.client.*;
import pl.bralanix.toolnovation_reworked.util.*;

class GameplayTest extends Game {
	private static boolean canceled(Event event) {
		// post returns the event it was given, so cancellation is read after all listeners ran; a
		// non-cancellable event fails the cast.
		return ((ICancellableEvent) NeoForge.EVENT_BUS.post(event)).isCanceled();
	}

	private static float breakSpeed(ItemStack tool) {
		PlayerEvent.BreakSpeed event = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player(tool), 10));
		// -1 marks a canceled event; 10 is the starting speed of every query.
		return event.isCanceled() ? -1 : event.getNewSpeed();
	}

	@Test
	void wornOutToolBreaksInsteadOfVanishing() {
		ServerPlayer player = player(tool(249, false));
		ServerLevel level = (ServerLevel) player.level();
		ItemStack tool = player.getMainHandItem();
		// At 249 of 250 damage one point would destroy the pickaxe, so reaching the destroy
		// callback fails the test; the second hit lands on an already broken tool, which fires
		// nothing again.
		for (int i = 0; i < 2; i++) tool.hurtAndBreak(1, level, player, item -> fail());
		assertTrue(BrokenToolManager.isBroken(tool));
		assertEquals(249, tool.getDamageValue());
		assertEquals(1, ModTriggers.ITEM_BROKEN.get().timesFired(player));
		assertEquals("[Your item broke! Repair it at a Repair Forge.]", player.messages.stream().map(Component::getString).toList().toString());
		assertTrue(level.particlesSent > 0);
	}

	@Test
	void cannotBreakItemsVanishAndTheMessageCanBeTurnedOff() {
		ServerPlayer player = player(new ItemStack(Items.ELYTRA));
		ServerLevel level = (ServerLevel) player.level();
		List<Item> destroyed = new ArrayList<>();
		// The elytra is used up and destroyed the normal way, reaching the callback.
		player.getMainHandItem().hurtAndBreak(432, level, player, destroyed::add);
		assertEquals(List.of(Items.ELYTRA), destroyed);
		Config.breakMessageEnabled = false;
		ItemStack tool = tool(0, false);
		// 300 points exceed the 250 durability at once; the stack is not held, yet the break is
		// credited to the entity passed in.
		tool.hurtAndBreak(300, level, player, destroyed::add);
		assertTrue(BrokenToolManager.isBroken(tool));
		assertEquals(1, ModTriggers.ITEM_BROKEN.get().timesFired(player));
		assertEquals(List.of(), player.messages);
		assertEquals(0, level.particlesSent);
	}

	@Test
	void brokenArmorKeepsOnlyItsShareOfProtection() {
		ServerPlayer player = player(ItemStack.EMPTY);
		assertEquals(10, damageTaken(player, null));
		ItemStack chestplate = new ItemStack(Items.IRON_CHESTPLATE);
		player.setItemSlot(EquipmentSlot.CHEST, chestplate);
		// 6 armor against 10 damage: max(6/5, 6 - 10/2) = 1.2 points, a 1.2/25 = 4.8% cut, leaving
		// 9.52.
		assertEquals(9.52, damageTaken(player, null), 1e-4);
		BrokenToolManager.markBroken(chestplate);
		// Broken, the chestplate keeps a quarter of its 0.48 reduction: 10 - 0.12 = 9.88.
		assertEquals(9.52 + 0.48 * 0.75, damageTaken(player, null), 1e-4);
	}

	@Test
	void brokenToolCannotBeUsedUnlessReinforced() {
		ItemStack tool = tool(249, true);
		ServerPlayer player = player(tool);
		assertEquals(-1, breakSpeed(tool));
		assertTrue(canceled(new BlockEvent.BreakEvent(player)));
		assertTrue(canceled(new AttackEntityEvent(player)));
		for (PlayerInteractEvent use : List.of(new RightClickItem(player), new RightClickBlock(player),
				new EntityInteract(player), new EntityInteractSpecific(player))) {
			assertTrue(canceled(use));
			assertEquals(InteractionResult.FAIL, use.getCancellationResult());
		}
		enchant(tool, REINFORCED);
		// Reinforced restores use of the broken tool at half speed: 10 becomes 5.
		assertEquals(5, breakSpeed(tool));
		assertFalse(canceled(new BlockEvent.BreakEvent(player)));
	}

	@Test
	void wornToolMinesSlowerFromTheThreshold() {
		// Damage 225 leaves 25 of 250 points, 10%, and speed drops from 10 to 6; damage 224 leaves
		// 26 points and no penalty.
		assertEquals(6, breakSpeed(tool(225, false)), 1e-4);
		assertEquals(10, breakSpeed(tool(224, false)));
		// An unworn Reinforced tool pays the -15% its tooltip shows: 10 * 0.85 = 8.5.
		assertEquals(8.5, breakSpeed(enchant(tool(0, false), REINFORCED)), 1e-4);
	}

	@Test
	void charmsChangeDamage() {
		ServerPlayer attacker = player(tool(0, false)), target = player(ItemStack.EMPTY);
		assertEquals(10, damageTaken(target, attacker));
		enchant(attacker.getMainHandItem(), VAMPIRE_TOUCH);
		attacker.setHealth(10);
		// Vampire Touch cuts the hit from 10 to 8 and heals the attacker a fifth of that: 10 + 1.6
		// = 11.6.
		assertEquals(8, damageTaken(target, attacker), 1e-4);
		assertEquals(11.6, attacker.getHealth(), 1e-4);
		target.getInventory().setItem(0, enchant(tool(0, false), FEATHERWEIGHT));
		// Featherweight on a stack in the target's inventory raises damage taken from 10 to 13,
		// even with no attacker.
		assertEquals(13, damageTaken(target, null), 1e-4);
		// A broken weapon that is Reinforced deals half: 5 of 10.
		assertEquals(5, damageTaken(attacker, player(enchant(tool(249, true), REINFORCED))), 1e-4);
	}

	@Test
	void anvilAndGrindstoneRefuseBrokenItemsWhileTheGuardIsOn() {
		ItemStack broken = tool(249, true), whole = tool(10, false);
		assertTrue(canceled(new AnvilUpdateEvent(whole, broken)));
		assertFalse(canceled(new AnvilUpdateEvent(whole, whole)));
		GrindstoneEvent.OnPlaceItem grindstone = new GrindstoneEvent.OnPlaceItem(broken, ItemStack.EMPTY);
		grindstone.setOutput(whole);
		assertTrue(canceled(grindstone));
		// Canceling alone is not enough; the output set beforehand must be cleared too.
		assertTrue(grindstone.getOutput().isEmpty());
		Config.blockVanillaRepair = false;
		// With the guard off, broken items pass the anvil and the grindstone alike.
		assertFalse(canceled(new AnvilUpdateEvent(broken, whole)));
		assertFalse(canceled(new GrindstoneEvent.OnPlaceItem(broken, whole)));
	}

	@Test
	void tooltipShowsTheBrokenAndCharmLines() {
		List<Component> lines = new ArrayList<>(List.of(Component.literal("Iron Pickaxe"), Component.literal("Durability")));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(enchant(tool(249, true), REINFORCED), lines));
		// The same list is posted for an unbroken, unenchanted tool, which adds no lines; mod
		// lines land right after the name and before the rest.
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(tool(0, false), lines));
		assertEquals("[Iron Pickaxe, \u26d4 BROKEN \u2022 Repair at a Repair Forge,  \u2714 Usable when broken, at half damage and speed,"
				+ "  \u2716 -15% mining speed, Durability]", lines.stream().map(Component::getString).toList().toString());
	}

	@Test
	void glintRenderBuffersAreRegistered() {
		List<RenderType> buffers = new ArrayList<>();
		// Posted on the mod's own bus, not NeoForge.EVENT_BUS; the order is asserted exactly.
		MOD.getEventBus().post(new RegisterRenderBuffersEvent(buffers));
		assertEquals(List.of(ModRenderTypes.RED_GLINT, ModRenderTypes.YELLOW_GLINT, ModRenderTypes.RED_ARMOR_GLINT), buffers);
	}
}
