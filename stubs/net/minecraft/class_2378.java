// Stand-in for Minecraft's registry (intermediary class_2378), not the game: ids to values, in the
// order registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class class_2378<T> {
    private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

    /** Registers value under id and returns it. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(new class_5321<>(id), value);
        return value;
    }

    /** The entries, key and value. */
    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        return entries.entrySet();
    }

    /** Host: the value registered under "namespace:path", or null. */
    public T get(String id) {
        String[] parts = id.split(":", 2);
        return entries.get(new class_5321<T>(class_2960.method_60655(parts[0], parts[1])));
    }

    /** Host: the id a value is registered under, or null. */
    public class_2960 idOf(Object value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value)
                .map(e -> e.getKey().method_29177()).findFirst().orElse(null);
    }

    /** Host: the ids registered, in order. */
    public Set<class_2960> ids() {
        return entries.keySet().stream().map(class_5321::method_29177).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }
}
