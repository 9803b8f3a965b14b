// Stand-in for Minecraft's action result (intermediary class_1269), not the game.
package net.minecraft;

public enum class_1269 {
    /** PASS */
    field_5811,
    /** SUCCESS */
    field_5812
}
