// Stand-in for Minecraft's NbtIo: tags written to and read from bytes (type id, then payload).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
    /** write(tag, out) */
    public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
        writeTag(tag, out);
    }

    /** read(in) */
    public static CompoundTag m_128928_(DataInput in) throws IOException {
        return (CompoundTag) readTag(in.readByte(), in);
    }

    /**
     * These bytes differ from Minecraft's NBT: the root has no name, a compound starts with an
     * entry count where Minecraft closes it with an end tag, each list element carries its own
     * type id, and short, byte-array and long-array tags are not handled.
     */
    private static void writeTag(Tag tag, DataOutput out) throws IOException {
        out.writeByte(tag.m_7060_());
        if (tag instanceof CompoundTag c) {
            out.writeInt(c.m_128440_());
            for (String key : c.m_128431_()) {
                out.writeUTF(key);
                writeTag(c.m_128423_(key), out);
            }
        } else if (tag instanceof ListTag l) {
            out.writeInt(l.size());
            for (Tag t : l) writeTag(t, out);
        } else if (tag instanceof StringTag s) {
            out.writeUTF(s.m_7916_());
        } else if (tag instanceof IntArrayTag a) {
            out.writeInt(a.values().length);
            for (int v : a.values()) out.writeInt(v);
        } else if (tag instanceof NumericTag n) {
            switch (n.m_7060_()) {
                case 1 -> out.writeByte(n.number().byteValue());
                case 3 -> out.writeInt(n.number().intValue());
                case 4 -> out.writeLong(n.number().longValue());
                case 5 -> out.writeFloat(n.number().floatValue());
                default -> out.writeDouble(n.number().doubleValue());
            }
        } else {
            throw new IOException("Cannot write tag " + tag);
        }
    }

    private static Tag readTag(byte id, DataInput in) throws IOException {
        switch (id) {
            case 10 -> {
                CompoundTag c = new CompoundTag();
                for (int i = in.readInt(); i > 0; i--) {
                    String key = in.readUTF();
                    c.m_128365_(key, readTag(in.readByte(), in));
                }
                return c;
            }
            case 9 -> {
                ListTag l = new ListTag();
                for (int i = in.readInt(); i > 0; i--) l.add(readTag(in.readByte(), in));
                return l;
            }
            case 8 -> {
                return StringTag.m_129297_(in.readUTF());
            }
            case 11 -> {
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = in.readInt();
                return new IntArrayTag(values);
            }
            case 1 -> {
                return new NumericTag((byte) 1, in.readByte());
            }
            case 3 -> {
                return new NumericTag((byte) 3, in.readInt());
            }
            case 4 -> {
                return new NumericTag((byte) 4, in.readLong());
            }
            case 5 -> {
                return new NumericTag((byte) 5, in.readFloat());
            }
            case 6 -> {
                return DoubleTag.m_128500_(in.readDouble());
            }
            default -> throw new IOException("Unknown tag type " + id);
        }
    }
}
