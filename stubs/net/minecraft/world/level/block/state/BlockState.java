// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block m_60734_, Map<BooleanProperty, Boolean> values) {
	public boolean m_61138_(BooleanProperty property) {
		return values.containsKey(property);
	}

	public Boolean m_61143_(BooleanProperty property) {
		return values.get(property);
	}

	/**
	 * Adds undefined properties; Minecraft throws.
	 */
	public BlockState m_61124_(BooleanProperty property, Boolean value) {
		Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(m_60734_, changed);
	}

	public boolean m_60795_() {
		return m_60734_ == Blocks.f_50016_;
	}

	public boolean m_60713_(Block block) {
		return m_60734_ == block;
	}
}
