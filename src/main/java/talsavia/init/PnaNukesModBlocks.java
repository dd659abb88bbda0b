/*
 * Sets up the mod's block registry under the pna_nukes namespace and registers one block,
 * thermonuclear_warhead, built by ThermonuclearWarjeadBlock's no-argument constructor when the
 * registry fires.
 */
package talsavia.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import talsavia.block.ThermonuclearWarjeadBlock;

public class PnaNukesModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "pna_nukes");
	public static final RegistryObject<Block> THERMONUCLEAR_WARHEAD = REGISTRY.register("thermonuclear_warhead", ThermonuclearWarjeadBlock::new);
}
