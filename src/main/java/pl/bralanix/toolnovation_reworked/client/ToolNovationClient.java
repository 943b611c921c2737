/*
 * Registers client-only hooks on the mod event bus. It binds the repair forge menu type to
 * RepairForgeScreen and registers render buffers for three custom glint render types. Dist.CLIENT
 * keeps these handlers from being subscribed on a dedicated server.
 */
package pl.bralanix.toolnovation_reworked.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterRenderBuffersEvent;

import pl.bralanix.toolnovation_reworked.registry.ModMenus;

@EventBusSubscriber(modid = "toolnovation_reworked", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ToolNovationClient {

	private ToolNovationClient() {}

	@SubscribeEvent
	public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
		// RepairForgeScreen::new fits here because its constructor takes the menu, player
		// inventory and title.
		event.register(ModMenus.REPAIR_FORGE.get(), RepairForgeScreen::new);
	}

	@SubscribeEvent
	public static void onRegisterRenderBuffers(RegisterRenderBuffersEvent event) {
		event.registerRenderBuffer(ModRenderTypes.RED_GLINT);
		event.registerRenderBuffer(ModRenderTypes.YELLOW_GLINT);
		event.registerRenderBuffer(ModRenderTypes.RED_ARMOR_GLINT);
	}
}
