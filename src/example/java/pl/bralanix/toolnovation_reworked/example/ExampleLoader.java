// Example: plays NeoForge's loader where the real game can't run. Not part of the mod.
package pl.bralanix.toolnovation_reworked.example;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

import pl.bralanix.toolnovation_reworked.*;

/**
 * Drives the mod outside the game: boot builds a mod bus and container, runs the mod constructor,
 * registers annotated subscriber classes, then posts the setup events in a fixed order; main then
 * feeds standard input lines through the shared dispatcher as one operator player.
 */
public final class ExampleLoader {
	/**
	 * One dispatcher is shared by boot and runCommand: boot hands it to RegisterCommandsEvent so
	 * that subscribers add their commands, and runCommand executes input against it.
	 */
	public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

	/** Client and server in one, as in single player. */
	public static ModContainer boot(Path gameDir) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer mod = new ModContainer(Toolnovation_reworked.MODID, modBus);
		// The constructor has to run before any event is posted, since it attaches the deferred
		// registers and registers the config that loadConfigs goes on to read.
		new Toolnovation_reworked(modBus, mod);
		// The location is turned into a path so that the mod's package folder under it can be
		// walked for class files.
		Path classes = Path.of(Toolnovation_reworked.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Path> files;
		try (var walk = Files.walk(classes.resolve("pl/bralanix/toolnovation_reworked"))) {
			files = walk.toList();
		}
		for (Path file : files) {
			// Turns a relative path such as pl/bralanix/toolnovation_reworked/X.class into the
			// dotted name pl.bralanix.toolnovation_reworked.X.class.
			String name = classes.relativize(file).toString().replace('/', '.');
			if (!name.endsWith(".class") || name.contains(".mixin.")) continue; // mixins are applied, never loaded
			// Class.forName also runs each class's static initializers, so every scanned class is
			// initialized here.
			Class<?> type = Class.forName(name.replace(".class", ""));
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			// Subscribers naming another mod id are skipped, and the declared bus decides between
			// the mod bus and the game bus.
			if (subscriber != null && subscriber.modid().equals(mod.getModId())) {
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		}
		// Registration is posted first, so the deferred registers attached in the constructor fill
		// their entries before configs, screens and commands are set up.
		modBus.post(new RegisterEvent());
		// Each config file is looked up under gameDir/config; missing files leave the defaults in
		// place.
		loadConfigs(mod, gameDir.resolve("config"));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterRenderBuffersEvent(new ArrayList<>()));
		// Command registration goes on the game bus, not the mod bus, and fills COMMANDS.
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
		return mod;
	}

	public static void loadConfigs(ModContainer mod, Path configDir) throws IOException {
		for (ModConfig config : mod.configs) {
			config.spec().load(config, configDir.resolve(config.getFileName()));
			mod.getEventBus().post(new ModConfigEvent.Loading(config));
		}
	}

	/**
	 * A syntax error becomes a chat message to the player rather than an exception, so main keeps
	 * reading after a bad line.
	 */
	public static void runCommand(ServerPlayer player, int permissionLevel, String command) {
		try {
			COMMANDS.execute(command, new CommandSourceStack(player, permissionLevel));
		} catch (CommandSyntaxException e) {
			player.sendSystemMessage(Component.literal(e.getMessage()));
		}
	}

	/** Runs each line on stdin as a command of an operator holding an iron pickaxe. */
	public static void main(String[] args) throws Exception {
		// With an empty game directory, configs are read from ./config relative to the working
		// directory.
		boot(Path.of(""));
		// The player gets an iron pickaxe in the main hand, so commands that act on the held item
		// have one.
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_PICKAXE));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The messages are cleared after each line, so each printed batch holds only that
		// command's output.
		for (String line; (line = in.readLine()) != null; player.messages.clear()) {
			// Level 4 is the highest permission level, the one an operator has.
			runCommand(player, 4, line);
			player.messages.forEach(message -> System.out.println(message.getString()));
		}
	}
}
