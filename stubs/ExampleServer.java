// Example start, playing the host.
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.*;

import talsavia.init.*;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.loadMods();
		// Without three coordinates, the warhead goes at 0, 64, 0.
		if (args.length < 3)
			args = new String[] { "0", "64", "0" };
		int x = Integer.parseInt(args[0]), y = Integer.parseInt(args[1]), z = Integer.parseInt(args[2]);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		for (int dx = -70; dx <= 70; dx++)
			for (int dz = -70; dz <= 70; dz++)
				level.m_7731_(new BlockPos(x + dx, y - 1, z + dz), (dx == 5 && dz == 0 ? Blocks.f_50752_ : Blocks.f_50069_).m_49966_(), 2);
		new LivingEntity(level, x + 10, y, z);
		new LivingEntity(level, x + 80, y, z);
		new Player(level, x - 10, y, z).f_35937_ = true;
		level.m_7731_(new BlockPos(x, y, z), PnaNukesModBlocks.THERMONUCLEAR_WARHEAD.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(x + 1, y, z), Blocks.f_50330_.m_49966_(), 3);
		for (int tick = 0; tick < 5400; tick++)
			server.tick();
		System.out.println("Blocks left: " + level.size() + ", entities left: " + level.entities.size());
	}
}
