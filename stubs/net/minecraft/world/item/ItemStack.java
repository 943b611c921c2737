// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.function.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;
	private int damage;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public int getMaxStackSize() { return isDamageableItem() ? 1 : 64; }
	/**
	 * The stub only checks maxDamage, while Minecraft also checks the unbreakable component.
	 */
	public boolean isDamageableItem() { return !isEmpty() && item.maxDamage > 0; }
	public int getMaxDamage() { return isEmpty() ? 0 : item.maxDamage; }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, getMaxDamage())); }

	public ItemStack split(int amount) {
		ItemStack taken = copy();
		taken.count = Math.min(amount, count);
		shrink(taken.count);
		return taken;
	}

	/**
	 * Unlike Minecraft, the stub skips Unbreaking and creative players, and leaves damage at max
	 * after breaking.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
		if (!isDamageableItem()) return;
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage()) {
			shrink(1);
			onBreak.accept(item);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { return (T) components.getOrDefault(type, defaultValue); }
	public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
	public void remove(DataComponentType<?> type) { components.remove(type); }

	public void enchant(Holder<Enchantment> enchantment, int level) {
		ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
		enchantments.set(enchantment, level);
		set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
	}

	/**
	 * The stub reads one tag JSON file directly, so nested tags and additions from other data
	 * packs are not resolved.
	 */
	public boolean is(TagKey<Item> tag) {
		URL file = ClassLoader.getSystemResource("data/" + tag.location().namespace() + "/tags/item/" + tag.location().path() + ".json");
		if (isEmpty() || item.id == null || file == null) return false;
		try (Reader reader = new InputStreamReader(file.openStream())) {
			return ((List<?>) new Gson().fromJson(reader, Map.class).get("values")).contains(item.id.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.item == b.item && a.damage == b.damage && a.components.equals(b.components);
	}
}
