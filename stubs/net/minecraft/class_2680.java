// Stand-in for Minecraft's block state (intermediary class_2680), not the game: a block with one
// value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2754<?>, Object> values;

    /** Each property starts at its first value. */
    class_2680(class_2248 block, List<class_2754<?>> properties) {
        this.block = block;
        this.values = new LinkedHashMap<>();
        for (class_2754<?> p : properties) values.put(p, p.values().get(0));
    }

    private class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_26215() { return block == class_2246.AIR; }

    public <T extends Enum<T> & class_3542> T method_11654(class_2754<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("No property " + property.name() + " on this block");
        return property.type().cast(values.get(property));
    }

    /**
     * Builds a new state on each call, and states compare by value through equals, where the game
     * hands back one shared instance per combination.
     */
    public <T extends Enum<T> & class_3542> class_2680 method_11657(class_2754<T> property, T value) {
        method_11654(property);
        Map<class_2754<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
