// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

/**
 * Concrete here; Minecraft's LivingEntity is abstract.
 */
public class LivingEntity extends Entity {
	private float health = 20;

	public LivingEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public boolean m_6469_(String damageSource, float amount) {
		if ((health -= amount) <= 0)
			m_146870_();
		return true;
	}
}
