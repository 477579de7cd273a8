// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class Registry<T> {
	Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	/**
	 * A second value under the same id overwrites the first; Minecraft rejects duplicate keys.
	 */
	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.byId.put(id, value); registry.ids.put(value, id); return value; }
	// An unknown id gives air, in the registries that have it.
	public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(ResourceLocation.parse("air"))); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public HolderLookup.RegistryLookup<T> asLookup() { return this::get; }
}
