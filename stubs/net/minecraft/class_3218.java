// Stand-in for Minecraft's server world (intermediary class_3218), not the game.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public class_3218(String dimension) {
        super(false, dimension);
    }
}
