// Stand-in for Minecraft's relative movement flags (intermediary class_2709), not the game.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public enum class_2709 {
    X, Y, Z, YAW, PITCH;

    /** No flag set: every coordinate and angle of a move is absolute. */
    public static final Set<class_2709> field_40710 = EnumSet.noneOf(class_2709.class);
}
