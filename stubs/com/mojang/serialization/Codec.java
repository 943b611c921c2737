// Stand-in for DataFixerUpper: nothing here encodes or decodes.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {};

	static <A> Codec<A> unit(A value) { return new Codec<>() {}; }
}
