/*
 * Declares the item tag key that exempts items from breaking.
 */
package pl.bralanix.toolnovation_reworked.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import pl.bralanix.toolnovation_reworked.Toolnovation_reworked;

public final class ModTags {

    private ModTags() {}

    /**
     * Data files fill this tag; canBreak rejects any stack in it.
     */
    public static final TagKey<Item> CANNOT_BREAK =
            TagKey.create(Registries.ITEM,
                    Toolnovation_reworked.id("cannot_break"));
}
