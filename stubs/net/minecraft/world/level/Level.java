// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

// Blocks kept by position; air is not kept.
public class Level extends HashMap<BlockPos, BlockState> implements LevelAccessor {
	/**
	 * Unlike Minecraft's abstract Level, this one is itself a map of blocks and keeps entities and
	 * played sounds in plain lists.
	 */
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public BlockState m_8055_(BlockPos pos) {
		return getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			remove(pos);
		else
			put(pos, state);
		if ((flags & 1) != 0) {
			for (BlockPos neighbour : neighbours(pos)) {
				BlockState neighbourState = m_8055_(neighbour);
				neighbourState.m_60734_().m_6861_(neighbourState, this, neighbour, state.m_60734_(), pos, false);
			}
		}
		return true;
	}

	public int m_277086_(BlockPos pos) {
		return neighbours(pos).stream().anyMatch(neighbour -> m_8055_(neighbour).m_60713_(Blocks.f_50330_)) ? 15 : 0;
	}

	private static List<BlockPos> neighbours(BlockPos pos) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		return List.of(new BlockPos(x - 1, y, z), new BlockPos(x + 1, y, z), new BlockPos(x, y - 1, z), new BlockPos(x, y + 1, z), new BlockPos(x, y, z - 1), new BlockPos(x, y, z + 1));
	}

	public boolean m_5776_() {
		return false;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[Sound] " + sound.m_11660_());
		sounds.add(sound.m_11660_().toString());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_5594_(null, null, sound, source, volume, pitch);
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(entity -> type.isInstance(entity) && box.contains(entity.m_20182_())).map(type::cast).toList();
	}
}
