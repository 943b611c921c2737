// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level {
	private static final BlockState AIR = new BlockState(null);

	/**
	 * This level is always on the server side.
	 */
	public final boolean isClientSide = false;
	public final List<String> playedSounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Random random = new Random();

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
	public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public void removeBlock(BlockPos pos, boolean isMoving) { blocks.remove(pos); }
	public Random getRandom() { return random; }
	public RegistryAccess registryAccess() { return registryAccess; }

	/**
	 * The stub records the sound instead of sending it to nearby players.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound.location() + " at " + pos);
	}
}
