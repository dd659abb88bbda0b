// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/**
 * Concrete here; Minecraft's Entity is abstract.
 */
public class Entity {
	private final Level level;
	private final Vec3 position;

	public Entity(Level level, double x, double y, double z) {
		this.level = level;
		this.position = new Vec3(x, y, z);
		level.entities.add(this);
	}

	public Vec3 m_20182_() {
		return position;
	}

	public void m_146870_() {
		level.entities.remove(this);
	}
}
