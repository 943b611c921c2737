// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorItem extends Item {
	private final Holder<ArmorMaterial> material;
	private final Type type;

	public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}

	public Holder<ArmorMaterial> getMaterial() { return material; }
	/**
	 * A type missing from the defense map throws here, whereas Minecraft's lookup gives 0.
	 */
	public int getDefense() { return material.value().defense().get(type); }
	public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
