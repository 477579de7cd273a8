// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
/** A map; an unknown id gives the default entry (air) where there is one. */
public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final ResourceLocation defaultId;
	public Registry(String defaultId) { this.defaultId = defaultId == null ? null : ResourceLocation.parse(defaultId); }
	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}
	public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(defaultId)); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public HolderLookup.RegistryLookup<T> asLookup() { return this::get; }
}
