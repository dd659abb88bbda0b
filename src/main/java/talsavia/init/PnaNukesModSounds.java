/*
 * Holds the deferred register for the mod's sound events and its three entries: tffoe, tffoe-boom
 * and countdown. The detonation procedure looks these up by their pna_nukes:<name> ids, so these
 * registry names must keep matching those strings.
 */
package talsavia.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PnaNukesModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "pna_nukes");
	/**
	 * Each sound's ResourceLocation repeats its registry name, so the event id equals the
	 * registered id.
	 */
	public static final RegistryObject<SoundEvent> TFFOE = REGISTRY.register("tffoe", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("pna_nukes", "tffoe")));
	public static final RegistryObject<SoundEvent> TFFOE_BOOM = REGISTRY.register("tffoe-boom", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("pna_nukes", "tffoe-boom")));
	public static final RegistryObject<SoundEvent> COUNTDOWN = REGISTRY.register("countdown", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("pna_nukes", "countdown")));
}
