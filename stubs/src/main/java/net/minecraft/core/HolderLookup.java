// Stand-in.
package net.minecraft.core;
public interface HolderLookup {
	interface Provider {}
	interface RegistryLookup<T> extends java.util.function.Function<net.minecraft.resources.ResourceLocation, T> {}
}
