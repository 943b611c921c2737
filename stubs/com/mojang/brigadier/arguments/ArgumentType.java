// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.*;

public interface ArgumentType<T> {
	/**
	 * Parses a whole word; Brigadier's parse reads from a StringReader.
	 */
	T parse(String word) throws CommandSyntaxException;
}
