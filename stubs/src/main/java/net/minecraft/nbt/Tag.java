// Stand-in.
package net.minecraft.nbt;
public interface Tag {
	int TAG_INT = 3, TAG_COMPOUND = 10;
}
