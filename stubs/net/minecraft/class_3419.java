// Stand-in for Minecraft's sound category (intermediary class_3419), not the game.
package net.minecraft;

public enum class_3419 {
    /** block sounds */
    field_15245
}
