// Minecraft stand-in, with the damage sources folded in.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public ServerLevel m_269111_() {
		return this;
	}

	public String m_269341_() {
		return "outOfWorld";
	}
}
