// Forge stand-in, with the loader.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.*;
import java.util.*;

import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
	/**
	 * Every mod shares this one bus, whereas Forge gives each mod its own.
	 */
	private static final IEventBus MOD_EVENT_BUS = new IEventBus();

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext();
	}

	public IEventBus getModEventBus() {
		return MOD_EVENT_BUS;
	}

	// Constructs the mod that mods.toml names, subscribes the classes beside it, then posts
	// each registry and each vanilla tab.
	public static void loadMods() throws Exception {
		Path toml = Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
		String mods = Files.readString(toml);
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mods.contains("modId=\"" + mod.value() + "\""))
				type.getConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_EVENT_BUS : MinecraftForge.EVENT_BUS).register(type);
		}
		// Posts each registry map itself, where Forge posts a RegisterEvent per registry.
		for (ForgeRegistries.Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS))
			MOD_EVENT_BUS.post(registry);
		for (CreativeModeTab tab : List.of(CreativeModeTabs.f_257028_, CreativeModeTabs.f_256788_))
			MOD_EVENT_BUS.post(new BuildCreativeModeTabContentsEvent(tab));
	}
}
