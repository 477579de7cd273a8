// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.io.*;
/** Reads binary NBT. */
public final class NbtIo {
	public static CompoundTag read(DataInput in, NbtAccounter accounter) throws IOException {
		in.readByte();
		in.readUTF();
		return (CompoundTag) payload(in, 10);
	}
	private static Object payload(DataInput in, int type) throws IOException {
		switch (type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 8: return in.readUTF();
			case 9:
				ListTag list = new ListTag();
				for (int element = in.readByte(), i = in.readInt(); i > 0; i--) list.add(payload(in, element));
				return list;
			case 10:
				CompoundTag tag = new CompoundTag();
				for (int t; (t = in.readByte()) != 0; ) tag.put(in.readUTF(), payload(in, t));
				return tag;
			default: throw new IOException("Unsupported tag type " + type);
		}
	}
}
