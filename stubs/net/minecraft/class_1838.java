// Stand-in for Minecraft's item use context (intermediary class_1838), not the game.
package net.minecraft;

/**
 * Unlike the game's context, holds no hit result, hand or side.
 */
public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_2338 pos;
    private final class_1799 stack;

    public class_1838(class_1937 world, class_1657 player, class_2338 pos, class_1799 stack) {
        this.world = world;
        this.player = player;
        this.pos = pos;
        this.stack = stack;
    }

    public class_1937 method_8045() { return world; }

    public class_1657 method_8036() { return player; }

    public class_2338 method_8037() { return pos; }

    public class_1799 method_8041() { return stack; }
}
