// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	/**
	 * Nothing is validated, unlike Minecraft, which throws on invalid ids.
	 */
	public static ResourceLocation parse(String id) {
		String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":", 2);
		return new ResourceLocation(parts[0], parts[1]);
	}

	public static ResourceLocation m_135820_(String id) {
		return parse(id);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
