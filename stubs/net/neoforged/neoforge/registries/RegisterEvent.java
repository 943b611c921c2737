// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
}
