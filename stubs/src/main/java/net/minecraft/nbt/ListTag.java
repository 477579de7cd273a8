// Stand-in.
package net.minecraft.nbt;
public class ListTag extends java.util.ArrayList<Object> implements Tag {
	public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	public int getInt(int i) { return get(i) instanceof Number n ? n.intValue() : 0; }
}
