package pl.bralanix.toolnovation_reworked;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.BlockItem;

import pl.bralanix.toolnovation_reworked.advancement.ModTriggers;
import pl.bralanix.toolnovation_reworked.block.RepairForgeBlock;
import pl.bralanix.toolnovation_reworked.registry.*;

class LoadTest {
	@Test
	void bootRegistersTheModAndReadsItsConfigFile() {
		assertNotNull(Game.MOD);
		assertInstanceOf(RepairForgeBlock.class, ModBlocks.REPAIR_FORGE.get());
		assertInstanceOf(BlockItem.class, ModItems.REPAIR_FORGE.get());
		assertNotNull(ModDataComponents.BROKEN.get());
		assertNotNull(ModMenus.REPAIR_FORGE.get());
		assertNotSame(ModTriggers.ITEM_BROKEN.get(), ModTriggers.ITEM_REPAIRED.get());
		assertEquals(3, Config.maxRepairMaterials);
	}
}
