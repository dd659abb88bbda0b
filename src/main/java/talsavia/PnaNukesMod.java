/*
 * Sets up the mod: the constructor subscribes this object to the Forge bus for server ticks and
 * attaches the sound, block, item and tab registers to the mod bus. queueServerWork stores a task
 * with a tick count in a static queue. At the end phase of each server tick every count drops by
 * one, and tasks that reach zero run and then leave the queue.
 */
package talsavia;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import talsavia.init.PnaNukesModBlocks;
import talsavia.init.PnaNukesModItems;
import talsavia.init.PnaNukesModSounds;
import talsavia.init.PnaNukesModTabs;

@Mod("pna_nukes")
public class PnaNukesMod {
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public PnaNukesMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PnaNukesModSounds.REGISTRY.register(bus);
		PnaNukesModBlocks.REGISTRY.register(bus);
		PnaNukesModItems.REGISTRY.register(bus);
		PnaNukesModTabs.REGISTRY.register(bus);
	}

	/**
	 * tick must be at least 1, because the count drops before the zero check. With 0 or less it
	 * never equals zero, so the task never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(work -> work.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
