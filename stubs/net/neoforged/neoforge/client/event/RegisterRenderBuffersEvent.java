// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.neoforged.bus.api.*;

public class RegisterRenderBuffersEvent extends Event {
	private final List<RenderType> fixedBuffers;

	public RegisterRenderBuffersEvent(List<RenderType> fixedBuffers) { this.fixedBuffers = fixedBuffers; }

	public void registerRenderBuffer(RenderType renderType) { fixedBuffers.add(renderType); }
}
