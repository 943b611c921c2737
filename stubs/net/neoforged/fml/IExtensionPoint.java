// Stand-in for NeoForge 21.1 (FML and NeoForge).
package net.neoforged.fml;

public interface IExtensionPoint {
}
