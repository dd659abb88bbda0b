// Minecraft stand-in.
package net.minecraft.world.item;

public class CreativeModeTabs {
	public static final CreativeModeTab f_257028_ = new CreativeModeTab();
	public static final CreativeModeTab f_256788_ = new CreativeModeTab();
}
