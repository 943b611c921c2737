/*
 * Entry point of the mod. The constructor attaches the block, item, data component, menu and
 * trigger deferred registers to the mod event bus and registers the common config spec. On the
 * client it also adds a config screen factory. The id helper builds resource locations in the
 * mod's namespace for the mod's own assets and entries.
 */
package pl.bralanix.toolnovation_reworked;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import pl.bralanix.toolnovation_reworked.advancement.ModTriggers;
import pl.bralanix.toolnovation_reworked.client.ClothConfigScreen;
import pl.bralanix.toolnovation_reworked.registry.ModBlocks;
import pl.bralanix.toolnovation_reworked.registry.ModDataComponents;
import pl.bralanix.toolnovation_reworked.registry.ModItems;
import pl.bralanix.toolnovation_reworked.registry.ModMenus;

@Mod(Toolnovation_reworked.MODID)
public class Toolnovation_reworked {
    public static final String MODID = "toolnovation_reworked";

    public Toolnovation_reworked(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModDataComponents.REGISTER.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModTriggers.TRIGGERS.register(modEventBus);

        // A COMMON config exists on both client and server; its values come from Config.SPEC.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // The config screen factory is only registered on a client distribution, where config
        // screens can be shown.
        if (FMLEnvironment.dist.isClient()) {
            modContainer.registerExtensionPoint(IConfigScreenFactory.class,
                    (container, parent) -> ClothConfigScreen.create(parent));
        }
    }

    /**
     * For example, id("textures/misc/red_glint.png") gives
     * toolnovation_reworked:textures/misc/red_glint.png.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
