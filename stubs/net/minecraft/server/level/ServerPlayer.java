// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();

	public ServerPlayer(ServerLevel level) { super(level); }

	public void sendSystemMessage(Component message) { messages.add(message); }
	/**
	 * The action bar flag is ignored, so both kinds of message go into messages.
	 */
	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
