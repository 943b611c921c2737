// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(ArgumentBuilder<S> command) { roots.add(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S>> children = roots;
		ArgumentBuilder<S> node = null;
		for (String word : input.trim().split(" +")) {
			node = null;
			// The stub takes the first matching child with no backtracking, unlike Brigadier,
			// which tries every branch.
			for (ArgumentBuilder<S> child : children) {
				if (!child.requirement.test(source) || child.type == null && !child.name.equals(word)) continue;
				if (child.type != null) arguments.put(child.name, child.type.parse(word));
				node = child;
				break;
			}
			if (node == null) break;
			children = node.children;
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
