// Stand-in for Minecraft's registry lookup (intermediary class_7225), not the game: passed along only.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
