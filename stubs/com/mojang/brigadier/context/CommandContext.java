// Stand-in for Brigadier.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
	private final S source;
	/**
	 * Raw values in a public map; Brigadier keeps parsed arguments private.
	 */
	public final Map<String, Object> arguments;

	public CommandContext(S source, Map<String, Object> arguments) { this.source = source; this.arguments = arguments; }

	public S getSource() { return source; }
}
