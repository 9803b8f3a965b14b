// Stand-in for Minecraft's item stack (intermediary class_1799), not the game: an item with its data
// components.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /** Host: the item. */
    public class_1792 getItem() { return item; }

    /** Host: the name shown: the custom name where one is set, else the item's. */
    public class_2561 getName() {
        return method_57825(class_9334.field_49631, item.method_7864(this));
    }

    /**
     * Host: the copy a client gets, as the game's slot sync sends it: each component through its
     * packet codec, or its codec where none is set.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_1799 sync() {
        class_1799 copy = new class_1799(item);
        components.forEach((type, value) -> {
            if (type.packetCodec() != null) {
                ByteBuf buf = Unpooled.buffer();
                ((class_9139) type.packetCodec()).encode(buf, value);
                value = type.packetCodec().decode(buf);
            } else if (type.codec() != null) {
                value = type.codec().decode(((Codec) type.codec()).encode(value));
            }
            copy.components.put(type, value);
        });
        return copy;
    }

    /** Host: the stack as the game saves it: its item's id and each component that has a codec. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonObject save() {
        JsonObject saved = new JsonObject();
        saved.addProperty("id", class_7923.field_41178.idOf(item).toString());
        JsonObject data = new JsonObject();
        components.forEach((type, value) -> {
            if (type.codec() != null)
                data.add(class_7923.field_49658.idOf(type).toString(), ((Codec) type.codec()).encode(value));
        });
        saved.add("components", data);
        return saved;
    }

    /** Host: a stack read back from what save wrote. */
    public static class_1799 load(JsonObject saved) {
        class_1799 stack = new class_1799(class_7923.field_41178.get(saved.get("id").getAsString()));
        saved.getAsJsonObject("components").entrySet().forEach(e -> {
            class_9331<?> type = class_7923.field_49658.get(e.getKey());
            stack.components.put(type, type.codec().decode(e.getValue()));
        });
        return stack;
    }
}
