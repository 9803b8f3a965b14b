// Stand-in for Minecraft's packet buffer (intermediary class_2540), not the game: reads and writes a
// compound tag over a ByteBuf in this stand-in's own format (a presence byte, the entry count, then
// each entry as name, type byte and value).
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_2540 {
    private static final byte INT = 1, LONG = 2, STRING = 3;

    /** Reads a compound tag; null where none was written. */
    public static class_2487 method_56345(ByteBuf buf) {
        if (buf.readByte() == 0) return null;
        class_2487 tag = new class_2487();
        for (int n = buf.readInt(); n > 0; n--) {
            String key = readString(buf);
            byte type = buf.readByte();
            tag.values.put(key, type == INT ? (Object) buf.readInt() : type == LONG ? (Object) buf.readLong() : readString(buf));
        }
        return tag;
    }

    /** Writes a compound tag, or its absence for null. */
    public static void method_56341(ByteBuf buf, class_2487 tag) {
        buf.writeByte(tag == null ? 0 : 1);
        if (tag == null) return;
        buf.writeInt(tag.values.size());
        for (Map.Entry<String, Object> e : tag.values.entrySet()) {
            writeString(buf, e.getKey());
            if (e.getValue() instanceof Integer i) {
                buf.writeByte(INT).writeInt(i);
            } else if (e.getValue() instanceof Long l) {
                buf.writeByte(LONG).writeLong(l);
            } else {
                buf.writeByte(STRING);
                writeString(buf, (String) e.getValue());
            }
        }
    }

    private static String readString(ByteBuf buf) {
        return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }

    private static void writeString(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
    }
}
