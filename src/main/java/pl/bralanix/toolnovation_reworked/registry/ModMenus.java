/*
 * Holds the mod's menu type register and its repair forge menu type. The register is attached to
 * the mod bus by the mod constructor, which fills REPAIR_FORGE during registration.
 */
package pl.bralanix.toolnovation_reworked.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import pl.bralanix.toolnovation_reworked.block.RepairForgeMenu;

public final class ModMenus {

    private ModMenus() {}

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "toolnovation_reworked");

    public static final DeferredHolder<MenuType<?>, MenuType<RepairForgeMenu>> REPAIR_FORGE =
            MENUS.register("repair_forge", () -> IMenuTypeExtension.create(RepairForgeMenu::new));
}
