// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer getPlayer, int permissionLevel) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }
}
