// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/** Fired once by the loader on the mod bus: every DeferredRegister then creates its entries, in the order registered. */
public class RegisterEvent extends Event {
}
