// Minecraft stand-in, with the player list and commands folded in.
package net.minecraft.server;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class MinecraftServer {
	public final List<String> chat = new ArrayList<>();

	public MinecraftServer m_6846_() {
		return this;
	}

	public void m_240416_(Component message, boolean overlay) {
		System.out.println("[Server] " + message.text());
		chat.add(message.text());
	}

	public MinecraftServer m_129892_() {
		return this;
	}

	// No command mod is installed.
	public int m_230957_(CommandSourceStack source, String command) {
		return 0;
	}

	/**
	 * Only posts the two tick events; a Minecraft server tick also runs the levels.
	 */
	public void tick() throws ReflectiveOperationException {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
	}
}
