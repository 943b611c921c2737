// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
	Object BOOL = "bool";
}
