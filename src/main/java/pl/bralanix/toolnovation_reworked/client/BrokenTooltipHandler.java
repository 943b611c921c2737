/*
 * Client-side tooltip listener that inserts mod lines just below the first tooltip line. A broken
 * stack (per BrokenToolManager) gets a status line with a repair hint. A stack with a charm (per
 * CharmManager) then gets a green positive line and a red negative line. Their translation keys
 * are built from the charm's id.
 */
package pl.bralanix.toolnovation_reworked.client;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import pl.bralanix.toolnovation_reworked.charm.CharmManager;
import pl.bralanix.toolnovation_reworked.charm.CharmType;
import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

@EventBusSubscriber(modid = "toolnovation_reworked", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public final class BrokenTooltipHandler {

	private BrokenTooltipHandler() {}

	@SubscribeEvent
	public static void onTooltip(ItemTooltipEvent event) {
		List<Component> list = event.getToolTip();
		// Index 1 places new lines after the first existing line rather than above it.
		int insertAt = 1;

		if (BrokenToolManager.isBroken(event.getItemStack())) {
			Component statusLine = Component.literal("\u26d4 ")
					.withStyle(ChatFormatting.RED, ChatFormatting.BOLD)
					.append(Component.translatable("tooltip.toolnovation_reworked.broken")
							.withStyle(ChatFormatting.RED, ChatFormatting.BOLD))
					.append(Component.literal(" \u2022 ").withStyle(ChatFormatting.DARK_GRAY))
					.append(Component.translatable("tooltip.toolnovation_reworked.repair_hint")
							.withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
			// Math.min clamps the index so add never throws on a short list; an empty tooltip gets
			// the line at index 0.
			list.add(Math.min(insertAt, list.size()), statusLine);
			// Shifts the charm lines below the status line. For a broken, charmed stack the order
			// is status at 1, positive at 2, negative at 3. For an unbroken one it is positive at
			// 1, negative at 2.
			insertAt++;
		}

		CharmType charm = CharmManager.getCharm(event.getItemStack());
		if (charm != CharmType.NONE) {
			list.add(Math.min(insertAt, list.size()),
					Component.literal(" \u2714 ").withStyle(ChatFormatting.GREEN)
							.append(Component.translatable(
									"charm.toolnovation_reworked." + charm.id() + ".positive")
									.withStyle(ChatFormatting.GREEN)));
			// insertAt + 1 keeps the negative line directly under the positive one. It is clamped
			// like the others.
			list.add(Math.min(insertAt + 1, list.size()),
					Component.literal(" \u2716 ").withStyle(ChatFormatting.RED)
							.append(Component.translatable(
									"charm.toolnovation_reworked." + charm.id() + ".negative")
									.withStyle(ChatFormatting.RED)));
		}
	}
}
