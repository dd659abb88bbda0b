// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition(BlockState m_61090_) {
	public static class Builder<O, S> {
		public final Map<BooleanProperty, Boolean> values = new HashMap<>();

		public Builder<O, S> m_61104_(BooleanProperty... properties) {
			for (BooleanProperty property : properties)
				values.put(property, false);
			return this;
		}
	}
}
