// Stand-in for Minecraft's compound tag (intermediary class_2487), not the game: named int, long,
// boolean and string values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }

    /**
     * Only a stored long counts, so an int value gives 0 here, where the game reads any numeric
     * tag.
     */
    public long method_10537(String key) {
        return values.get(key) instanceof Long l ? l : 0L;
    }

    public void method_10544(String key, long value) { values.put(key, value); }

    public int method_10550(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void method_10569(String key, int value) { values.put(key, value); }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public void method_10556(String key, boolean value) { values.put(key, value); }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void method_10582(String key, String value) { values.put(key, value); }
}
