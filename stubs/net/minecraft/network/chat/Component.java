// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Component(String text) {
	public static Component m_237113_(String text) {
		return new Component(text);
	}

	/**
	 * Ignores format; Minecraft styles.
	 */
	public Component m_130940_(ChatFormatting format) {
		return this;
	}
}
