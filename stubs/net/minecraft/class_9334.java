// Stand-in for Minecraft's data component types (intermediary class_9334), not the game.
package net.minecraft;

public class class_9334 {
    /** Custom name. */
    public static final class_9331<class_2561> field_49631 = class_9331.<class_2561>method_57873().method_57880();
}
