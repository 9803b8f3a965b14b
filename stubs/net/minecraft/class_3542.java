// Stand-in for Minecraft's string-identifiable (intermediary class_3542), not the game.
package net.minecraft;

public interface class_3542 {
    /** The serialized name. */
    String method_15434();
}
