// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting { DARK_GRAY, GRAY, GREEN, YELLOW, RED, BOLD, ITALIC }
