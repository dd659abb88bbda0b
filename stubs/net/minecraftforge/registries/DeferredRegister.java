// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String namespace, List<Runnable> entries) {
	public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace, new ArrayList<>());
	}

	/**
	 * A repeated name is not rejected and the later entry overwrites the earlier one, while Forge
	 * throws on duplicates.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(() -> registry.put(ResourceLocation.fromNamespaceAndPath(namespace, name), object.value = supplier.get()));
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void addEntries(ForgeRegistries.Registry<?> firing) {
		if (firing == registry)
			entries.forEach(Runnable::run);
	}
}
