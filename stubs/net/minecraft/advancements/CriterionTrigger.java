// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements;

public interface CriterionTrigger<T> {
}
