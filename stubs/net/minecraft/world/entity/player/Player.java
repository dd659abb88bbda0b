// Minecraft stand-in, with the abilities folded in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public boolean f_35937_;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public Player m_150110_() {
		return this;
	}
}
