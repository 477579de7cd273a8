// Stand-in.
package net.minecraft.nbt;
import java.io.*;
public class NbtIo {
	public static CompoundTag read(DataInput in, NbtAccounter accounter) throws IOException { in.readByte(); in.readUTF(); return (CompoundTag) payload(in, 10); }
	static Object payload(DataInput in, int type) throws IOException {
		return switch (type) {
			case 1 -> in.readByte();
			case 2 -> in.readShort();
			case 3 -> in.readInt();
			case 4 -> in.readLong();
			case 5 -> in.readFloat();
			case 6 -> in.readDouble();
			case 8 -> in.readUTF();
			case 9 -> {
				var list = new ListTag();
				for (int element = in.readByte(), i = in.readInt(); i > 0; i--) list.add(payload(in, element));
				yield list;
			}
			case 10 -> {
				var tag = new CompoundTag();
				for (int t; (t = in.readByte()) != 0; ) tag.put(in.readUTF(), payload(in, t));
				yield tag;
			}
			// Array tags end here with an exception; Minecraft reads them.
			default -> throw new IOException("Unsupported tag type " + type);
		};
	}
}
