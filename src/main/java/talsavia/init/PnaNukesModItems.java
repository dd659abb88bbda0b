/*
 * Holds the pna_nukes item register with one BlockItem for the warhead. Its supplier reads
 * PnaNukesModBlocks.THERMONUCLEAR_WARHEAD, so blocks must be registered before items.
 */
package talsavia.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PnaNukesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "pna_nukes");
	public static final RegistryObject<Item> THERMONUCLEAR_WARHEAD = REGISTRY.register("thermonuclear_warhead", () -> new BlockItem(PnaNukesModBlocks.THERMONUCLEAR_WARHEAD.get(), new Item.Properties()));
}
