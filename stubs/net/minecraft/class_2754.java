// Stand-in for Minecraft's enum block state property (intermediary class_2754), not the game.
package net.minecraft;

import java.util.List;

/**
 * Equal only to itself, unlike the game's, which compares name and type.
 */
public class class_2754<T extends Enum<T> & class_3542> {
    private final String name;
    private final Class<T> type;

    private class_2754(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type);
    }

    public String name() { return name; }

    Class<T> type() { return type; }

    List<T> values() { return List.of(type.getEnumConstants()); }
}
