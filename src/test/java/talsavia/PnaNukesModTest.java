/*
 * JUnit tests that load the mod once through FMLJavaModLoadingContext.loadMods, then drive it with
 * MinecraftServer.tick(), which posts server tick events to the mod's handler. They cover
 * registration, the work-queue delay and a powered warhead run.
 */
package talsavia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

import talsavia.init.*;

class PnaNukesModTest {
	/**
	 * Each test gets a new instance and so a new server, but the work queue, buses and registries
	 * are static and shared by all tests.
	 */
	final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void loadMod() throws Exception {
		FMLJavaModLoadingContext.loadMods();
	}

	@Test
	void loadingRegistersAll() {
		ResourceLocation warhead = ResourceLocation.parse("pna_nukes:thermonuclear_warhead");
		Item item = ForgeRegistries.BLOCKS.getValue(warhead).m_5456_();
		assertSame(ForgeRegistries.ITEMS.getValue(warhead), item);
		assertEquals(List.of(item), CreativeModeTabs.f_257028_);
		assertEquals(List.of(), CreativeModeTabs.f_256788_);
	}

	@Test
	void queuedWorkWaitsItsTicks() throws Exception {
		int[] runs = { 0 };
		PnaNukesMod.queueServerWork(3, () -> runs[0]++);
		// Queued with 3, two ticks leave a count of 1. The third tick's end phase brings it to 0
		// and runs it, and the fourth tick shows it ran once.
		server.tick();
		server.tick();
		assertEquals(0, runs[0]);
		server.tick();
		server.tick();
		assertEquals(1, runs[0]);
	}

	@Test
	void redstoneDetonatesOnce() throws Exception {
		ServerLevel level = new ServerLevel(server);
		for (int x = -66; x <= 66; x++)
			for (int z = -66; z <= 66; z++)
				if (x * x + z * z <= 66 * 66)
					level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 2);
		level.m_7731_(new BlockPos(67, 0, 0), Blocks.f_50069_.m_49966_(), 2);
		level.m_7731_(new BlockPos(0, -9, 0), Blocks.f_50752_.m_49966_(), 2);
		new LivingEntity(level, 40, 1, 40);
		new Entity(level, -40, 1, 0);
		Player player = new Player(level, 0, 1, 50);
		player.f_35937_ = true;
		LivingEntity outside = new LivingEntity(level, 0, 1, 67);
		level.m_7731_(new BlockPos(0, 0, 0), PnaNukesModBlocks.THERMONUCLEAR_WARHEAD.get().m_49966_(), 3);
		// This placement and the next each call the warhead's m_6861_ while m_277086_ gives 15, so
		// the procedure is entered twice. The single sound sequence asserted below needs the
		// second call to start nothing new.
		level.m_7731_(new BlockPos(1, 0, 0), Blocks.f_50330_.m_49966_(), 3);
		level.m_7731_(new BlockPos(-1, 0, 0), Blocks.f_50330_.m_49966_(), 3);
		for (int tick = 0; tick < 5400; tick++)
			server.tick();
		assertEquals(2, server.chat.size());
		assertEquals(List.of("pna_nukes:tffoe", "pna_nukes:countdown", "pna_nukes:tffoe-boom"), level.sounds);
		assertEquals(Set.of(new BlockPos(67, 0, 0), new BlockPos(0, -9, 0)), level.keySet());
		assertEquals(List.of(player, outside), level.entities);
	}
}
