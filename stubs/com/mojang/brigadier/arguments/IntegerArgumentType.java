// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int minimum;

	private IntegerArgumentType(int minimum) { this.minimum = minimum; }

	public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

	/**
	 * Unboxes the raw map value, so a missing name throws NullPointerException; Brigadier throws
	 * IllegalArgumentException.
	 */
	public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments.get(name); }

	@Override
	public Integer parse(String word) throws CommandSyntaxException {
		int value;
		try {
			value = Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected integer");
		}
		if (value < minimum) throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + value);
		return value;
	}
}
