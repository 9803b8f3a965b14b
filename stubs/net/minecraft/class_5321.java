// Stand-in for Minecraft's registry key (intermediary class_5321), not the game.
package net.minecraft;

public class class_5321<T> {
    private final class_2960 id;

    public class_5321(class_2960 id) {
        this.id = id;
    }

    public class_2960 method_29177() { return id; }

    /** The id as a string, e.g. "minecraft:overworld". */
    public String method_55840() { return id.toString(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && k.id.equals(id);
    }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + id + "]"; }
}
