// Stand-in.
package net.minecraft.nbt;
public class CompoundTag extends java.util.HashMap<String, Object> implements Tag {
	public void putInt(String key, int value) { put(key, value); }
	public void putDouble(String key, double value) { put(key, value); }
	public void putBoolean(String key, boolean value) { put(key, value ? 1 : 0); }
	public void putString(String key, String value) { put(key, value); }
	public int getInt(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
	public double getDouble(String key) { return get(key) instanceof Number n ? n.doubleValue() : 0; }
	public boolean getBoolean(String key) { return getInt(key) != 0; }
	public String getString(String key) { return get(key) instanceof String s ? s : ""; }
	/**
	 * Ignores the element type; Minecraft returns an empty list when it does not match.
	 */
	public ListTag getList(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); }
}
