// Example: plays NeoForge's loader for Toolnovation Reworked where the real game can't run. Not part of the mod.
package pl.bralanix.toolnovation_reworked.example;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import pl.bralanix.toolnovation_reworked.Toolnovation_reworked;

public final class ExampleLoader {
	public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

	/** Loads the mod from the game folder given, as NeoForge does in single player (client and server in one). */
	public static ModContainer boot(Path gameDir) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer mod = new ModContainer(Toolnovation_reworked.MODID, modBus);
		new Toolnovation_reworked(modBus, mod);
		// The mod's classes, as the loader's scan finds them; mixin classes are applied, never loaded.
		Path classes = Path.of(Toolnovation_reworked.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(classes.resolve("pl/bralanix/toolnovation_reworked"))) {
			for (String name : files.map(file -> classes.relativize(file).toString().replace('/', '.')).toList()) {
				if (!name.endsWith(".class") || name.contains(".mixin.")) continue;
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ExampleLoader.class.getClassLoader());
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && subscriber.modid().equals(mod.getModId())) {
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
				}
			}
		}
		modBus.post(new RegisterEvent());
		loadConfigs(mod, gameDir.resolve("config"));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterRenderBuffersEvent(new ArrayList<>()));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
		return mod;
	}

	public static void loadConfigs(ModContainer mod, Path configDir) throws IOException {
		for (ModConfig config : mod.configs) {
			config.spec().load(config, configDir.resolve(config.getFileName()));
			mod.getEventBus().post(new ModConfigEvent.Loading(config));
		}
	}

	/** Runs a typed command as the server does: a syntax error goes back to the player. */
	public static void runCommand(ServerPlayer player, int permissionLevel, String command) {
		try {
			COMMANDS.execute(command, new CommandSourceStack(player, permissionLevel));
		} catch (CommandSyntaxException e) {
			player.sendSystemMessage(Component.literal(e.getMessage()));
		}
	}

	/** Boots in the working folder, then runs each line on stdin as a command of an operator holding an iron pickaxe. */
	public static void main(String[] args) throws Exception {
		boot(Path.of(""));
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_PICKAXE));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			int seen = player.messages.size();
			runCommand(player, 4, line);
			player.messages.subList(seen, player.messages.size()).forEach(message -> System.out.println(message.getString()));
		}
	}
}
