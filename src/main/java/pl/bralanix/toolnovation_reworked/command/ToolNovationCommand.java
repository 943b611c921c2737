/*
 * Registers an operator-only "toolnovation" command whose subcommands act on the running player's
 * main-hand stack: break, repair, info and setdurability. Each handler first resolves the player
 * and the held stack, checks that the stack suits the action, then changes its damage value and
 * calls BrokenToolManager to set or clear the broken state. Each handler returns 1 when it acts
 * and 0 when it refuses, and the player gets a colored chat message except when the source has no
 * player.
 */
package pl.bralanix.toolnovation_reworked.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import pl.bralanix.toolnovation_reworked.util.BrokenToolManager;

public final class ToolNovationCommand {
    private ToolNovationCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission level 2 requirement sits on the root literal, so it gates every
        // subcommand. The integer(0) bound makes Brigadier reject negative amounts before
        // setDurability runs.
        dispatcher.register(Commands.literal("toolnovation")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("break")
                        .executes(ToolNovationCommand::breakItem))
                .then(Commands.literal("repair")
                        .executes(ToolNovationCommand::repairItem))
                .then(Commands.literal("info")
                        .executes(ToolNovationCommand::showInfo))
                .then(Commands.literal("setdurability")
                        .then(Commands.argument("amount", IntegerArgumentType.integer(0))
                                .executes(ToolNovationCommand::setDurability))));
    }

    private static int breakItem(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        // getPlayer() is null when the source is not a player, such as the server console. The
        // command then returns 0 without sending any message.
        if (player == null) return 0;
        ItemStack held = player.getMainHandItem();
        if (!BrokenToolManager.canBreak(held)) {
            player.sendSystemMessage(Component.literal("Hold a damageable item first!").withStyle(ChatFormatting.RED));
            return 0;
        }
        // This leaves exactly one point of durability instead of reaching max damage. For example,
        // max 250 gives damage 249, which info reports as 1/250.
        held.setDamageValue(held.getMaxDamage() - 1);
        BrokenToolManager.markBroken(held);
        player.sendSystemMessage(Component.literal("Item marked as BROKEN.").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
        return 1;
    }

    private static int repairItem(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        if (player == null) return 0;
        ItemStack held = player.getMainHandItem();
        // Only stacks that BrokenToolManager reports as broken pass this check. A merely worn tool
        // is refused here even if it is heavily damaged.
        if (!BrokenToolManager.isBroken(held)) {
            player.sendSystemMessage(Component.literal("This item is not broken.").withStyle(ChatFormatting.YELLOW));
            return 0;
        }
        // After the broken state is cleared, damage is reset to 0, so a repaired item comes back
        // at full durability.
        BrokenToolManager.repair(held);
        held.setDamageValue(0);
        player.sendSystemMessage(Component.literal("Item repaired!").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
        return 1;
    }

    private static int showInfo(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        if (player == null) return 0;
        ItemStack held = player.getMainHandItem();
        // Any non-empty stack is accepted here, even one that cannot be damaged. For such a stack
        // only the Broken line is sent, because the durability block below is skipped.
        if (held.isEmpty()) {
            player.sendSystemMessage(Component.literal("Hold an item first!").withStyle(ChatFormatting.RED));
            return 0;
        }

        boolean broken = BrokenToolManager.isBroken(held);
        player.sendSystemMessage(Component.literal("Broken: ")
                .withStyle(ChatFormatting.GRAY)
                .append(Component.literal(broken ? "YES" : "NO")
                        .withStyle(broken ? ChatFormatting.RED : ChatFormatting.GREEN)));

        if (held.isDamageableItem()) {
            // Remaining durability is max minus damage. For example, damage 100 on a max of 250
            // shows 150/250.
            int durability = held.getMaxDamage() - held.getDamageValue();
            player.sendSystemMessage(Component.literal("Durability: ")
                    .withStyle(ChatFormatting.GRAY)
                    .append(Component.literal(durability + "/" + held.getMaxDamage())
                            .withStyle(ChatFormatting.YELLOW)));
        }
        return 1;
    }

    private static int setDurability(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        if (player == null) return 0;
        ItemStack held = player.getMainHandItem();
        // Non-damageable stacks are refused because their max damage gives no scale for the
        // amount.
        if (!held.isDamageableItem()) {
            player.sendSystemMessage(Component.literal("Hold a damageable item first!").withStyle(ChatFormatting.RED));
            return 0;
        }

        int target = IntegerArgumentType.getInteger(context, "amount");
        int maxDamage = held.getMaxDamage();
        // The amount counts as remaining durability, so it is capped at max and converted to
        // damage. With max 250, amount 100 gives damage 150, while amount 300 is capped to 250 and
        // gives damage 0. Amount 0 gives damage 250.
        held.setDamageValue(Math.max(0, maxDamage - Math.min(target, maxDamage)));
        // The broken state is cleared for every amount, including 0. The confirmation message
        // shows the capped value, not the raw argument.
        BrokenToolManager.repair(held);
        player.sendSystemMessage(Component.literal("Durability set to " + Math.min(target, maxDamage) + "/" + maxDamage).withStyle(ChatFormatting.GREEN));
        return 1;
    }
}
