/*
 * Runs a timed detonation sequence for the warhead block at a given server position. A first call
 * sets the block's ACTIVATED property, broadcasts a warning and queues delayed tasks through
 * PnaNukesMod.queueServerWork: the opening sound, a 60-second warning, a countdown sound, the
 * blast sound, and then a sphere clear. The clear removes blocks one Y layer per task and
 * re-queues itself until the top layer is done, sweeping entities inside the sphere on every task.
 * Later calls on an already activated block return at once.
 */
package talsavia.procedures;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import talsavia.PnaNukesMod;
import talsavia.block.ThermonuclearWarjeadBlock;

public class ThermonuclearWarjeadRedstoneOnProcedure {

	// ==================== SCHEDULER CONSTANTS ====================
	private static final int TFFOE_START_TICKS = 0;
	/**
	 * Delays are server ticks at 20 per second: the T-60 message at 4000 ticks comes 1200 ticks,
	 * or 60 s, before the 5200-tick blast, and 5200 ticks is the 260 s announced at the start.
	 */
	private static final int CHAT_60S_TICKS = 4000;
	/**
	 * The countdown sound starts 680 ticks, or 34 s, before the blast sound.
	 */
	private static final int COUNTDOWN_TICKS = 4520;
	private static final int EXPLOSION_TICKS = 5200;

	// ==================== NUCLEAR SPHERE CONFIG ====================
	private static final int SPHERE_OFFSET = 24;
	/**
	 * With radius 66 the clear spans Y offsets -66 to 66, which is 133 layers, so it takes at
	 * least 133 queued tasks after the blast.
	 */
	private static final int SPHERE_RADIUS = 66;       // blocks from center sphere
	/**
	 * Only replaced blocks count toward this limit; a middle layer holds roughly 13,700 positions,
	 * so a dense layer is split over up to three tasks.
	 */
	private static final int MAX_BLOCKS_PER_TICK = 6000; // batch size to avoid lag
	// ================================================================

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Nothing runs on the client side; this ServerLevel is also what the queued tasks use for
		// chat and block edits.
		if (!(world instanceof ServerLevel serverLevel)) return;

		// --- BlockState check ---
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState state = world.m_8055_(pos);

		// An already activated warhead ignores further calls, so a repeated trigger does not queue
		// a second sequence.
		if (state.m_61138_(ThermonuclearWarjeadBlock.ACTIVATED) && state.m_61143_(ThermonuclearWarjeadBlock.ACTIVATED)) {
			return;
		}
		// Flag 3 updates neighbours and sends the change to clients; this stored value is what the
		// check above sees on later calls.
		if (state.m_61138_(ThermonuclearWarjeadBlock.ACTIVATED)) {
			world.m_7731_(pos, state.m_61124_(ThermonuclearWarjeadBlock.ACTIVATED, true), 3);
		}

		// --- Initial chat + TFFOE sound ---
		serverLevel.m_7654_().m_6846_().m_240416_(
				Component.m_237113_(
								"Warhead detonation in T-260 seconds, I repeat, warhead detonation in T-260 seconds, The Final Flash Of Existence Has Begun!!!")
						.m_130940_(ChatFormatting.RED)
						.m_130940_(ChatFormatting.BOLD)
						.m_130940_(ChatFormatting.UNDERLINE),
				true);

		// Every delay adds 1 tick to its constant, so the opening sound plays one tick after
		// activation.
		PnaNukesMod.queueServerWork(TFFOE_START_TICKS + 1, () -> {
			if (world instanceof Level level) {
				if (!level.m_5776_())
					level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(
									ResourceLocation.parse("pna_nukes:tffoe")),
							SoundSource.MASTER, 1, 1);
				else
					level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(
									ResourceLocation.parse("pna_nukes:tffoe")),
							SoundSource.MASTER, 1, 1, false);
			}
		});

		// --- 60-second chat ---
		PnaNukesMod.queueServerWork(CHAT_60S_TICKS + 1, () ->
				serverLevel.m_7654_().m_6846_().m_240416_(
						Component.m_237113_("Warhead detonation in T-60 seconds, I repeat, warhead detonation in T-60 seconds")
								.m_130940_(ChatFormatting.RED)
								.m_130940_(ChatFormatting.BOLD)
								.m_130940_(ChatFormatting.UNDERLINE),
						true)
		);

		// --- Countdown sound ---
		PnaNukesMod.queueServerWork(COUNTDOWN_TICKS + 1, () -> playSoundAt(serverLevel, x, y, z, "pna_nukes:countdown", SoundSource.MASTER, 1, 1));

		// --- Nuke detonation sound ---
		PnaNukesMod.queueServerWork(EXPLOSION_TICKS + 1, () -> {
			if (world instanceof Level level) {
				if (!level.m_5776_())
					level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(
									ResourceLocation.parse("pna_nukes:tffoe-boom")),
							SoundSource.MASTER, 1, 1);
				else
					level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(
									ResourceLocation.parse("pna_nukes:tffoe-boom")),
							SoundSource.MASTER, 1, 1, false);
			}
		});

		// --- Clear a sphere of SPHERE_RADIUS around the warhead (air), layer by layer from the bottom up ---
		PnaNukesMod.queueServerWork(EXPLOSION_TICKS + SPHERE_OFFSET + 1, () -> {
			// Command Section
			if (world instanceof ServerLevel level) {
				// Dispatches the text //sphere air 66 as a command from the warhead's position at
				// permission level 4, on the same tick that the layered clear below begins.
				level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_,
								level, 4, "", Component.m_237113_(""), level.m_7654_(), null)
								.m_81324_(),
						"//sphere air " + SPHERE_RADIUS
				);
			}

			//scheduler
			BlockPos center = BlockPos.m_274561_(x, y, z);
			// The layered clear starts at the bottom layer and runs whatever the outcome of the
			// command above.
			startSphereClear(serverLevel, center, SPHERE_RADIUS, MAX_BLOCKS_PER_TICK);
		});
	}

	// ==================== HELPER METHODS ====================

	private static void playSoundAt(Level level, double x, double y, double z,
			String soundId, SoundSource source, float volume, float pitch) {
		SoundEvent event = ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.m_135820_(soundId));
		// When the lookup gives null, the sound is skipped instead of being played.
		if (event == null) return;
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		level.m_5594_(null, pos, event, source, volume, pitch);
	}

	/**
	 * Start gradual clearing of a sphere around center (from center.y - radius up to center.y + radius).
	 * This clears one layer (Y) per tick so the work is spread across ticks.
	 */
	private static void startSphereClear(ServerLevel level, BlockPos center, int radius, int maxBlocksPerTick) {
		// start from bottom of sphere
		clearSphereBatch(level, center, radius, -radius, maxBlocksPerTick);
	}

	/**
	 * Clears one Y layer of the sphere, stopping after maxBlocksPerTick replacements. A layer cut
	 * short is re-run on the next tick from its start; blocks already cleared are now air and are
	 * not counted, so each pass advances. When a layer finishes, the next offset up is queued
	 * until the offset equals the radius.
	 */
	private static void clearSphereBatch(ServerLevel level, BlockPos center, int radius, int currentYOffset, int maxBlocksPerTick) {
    	int processed = 0;
    	int r2 = radius * radius;
    	int y = center.m_123342_() + currentYOffset;

    	// calculate squared distance for this layer
    	int dy2 = currentYOffset * currentYOffset;
    	// Radius of this layer's circle: for radius 66 it is 0 at offset -66, a single column, and
    	// 66 at offset 0.
    	int layerMaxR = (int) Math.floor(Math.sqrt(Math.max(0, r2 - dy2)));

    	// loop over x and z in the precomputed range for this layer
    	for (int dx = -layerMaxR; dx <= layerMaxR && processed < maxBlocksPerTick; dx++) {
    		int x = center.m_123341_() + dx;
    		int dx2 = dx * dx;

    		// calculate maximum z at this x and layer
    		int maxZ = (int) Math.floor(Math.sqrt(Math.max(0, r2 - dy2 - dx2)));

    		// Both loops also stop once the batch limit is reached, leaving the rest of the layer
    		// for the re-run.
    		for (int dz = -maxZ; dz <= maxZ && processed < maxBlocksPerTick; dz++) {
    			int z = center.m_123343_() + dz;
    			int dist2 = dy2 + dx2 + dz * dz;

    			if (dist2 <= r2) {
    				BlockPos pos = new BlockPos(x, y, z);
    				BlockState state = level.m_8055_(pos);
    				// skip air and bedrock
    				if (!state.m_60795_() && !state.m_60713_(Blocks.f_50752_)) {
    					level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // air
    					// Only real replacements count, so a layer that is mostly air finishes in
    					// one task.
    					processed++;
    				}
    			}
    		}
    	}

		// kill any entities found inside the sphere
		killEntitiesInSphere(level, center, radius);

		// layer not finished within the batch limit: continue it next tick
		if (maxBlocksPerTick > 0 && processed >= maxBlocksPerTick) {
			// Re-runs the same offset; the maxBlocksPerTick > 0 guard keeps a zero limit from
			// re-queuing the same layer forever.
			PnaNukesMod.queueServerWork(1, () ->
					clearSphereBatch(level, center, radius, currentYOffset, maxBlocksPerTick)
			);
			return;
		}

		// schedule next layer if there are more Y offsets to process
		if (currentYOffset < radius) {
			// The last layer run is offset radius, the top of the sphere; after it nothing more is
			// queued.
			int nextYOffset = currentYOffset + 1;
			PnaNukesMod.queueServerWork(1, () ->
					clearSphereBatch(level, center, radius, nextYOffset, maxBlocksPerTick)
			);
		}
	}

	/**
	 * Handles every entity whose position lies within radius of the centre of the warhead's block;
	 * it runs on each batch, so entities that enter during the clear are caught as well.
	 */
	private static void killEntitiesInSphere(ServerLevel level, BlockPos center, int radius) {
		double cx = center.m_123341_() + 0.5;
		double cy = center.m_123342_() + 0.5;
		double cz = center.m_123343_() + 0.5;
		// The box is padded half a block past the radius, and the exact distance test below
		// narrows it to the sphere.
		double r = radius + 0.5;
		AABB box = new AABB(cx - r, cy - r, cz - r, cx + r, cy + r, cz + r);

		List<Entity> entities = level.m_45976_(Entity.class, box);
		for (Entity e : entities) {
			Vec3 p = e.m_20182_();
			double dx = p.f_82479_ - cx;
			double dy = p.f_82480_ - cy;
			double dz = p.f_82481_ - cz;
			// Compares against the radius squared, measured from the block centre: 4356 for radius
			// 66.
			if (dx * dx + dy * dy + dz * dz <= radius * radius) {
				// skip player in creative mode
				if (e instanceof Player player && player.m_150110_().f_35937_)
					continue;

				// kill living entities
				if (e instanceof LivingEntity living)
					living.m_6469_(level.m_269111_().m_269341_(), Float.MAX_VALUE);
				else {
					// remove other entities
					e.m_146870_();
				}
			}
		}
	}
}
