// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab extends ArrayList<Item> {
}
