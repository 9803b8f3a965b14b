// Stand-in for Minecraft's built-in registries (intermediary class_7923), not the game.
package net.minecraft;

public class class_7923 {
    /** Blocks. */
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    /** Items. */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    /** Block entity types. */
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    /** Creative tabs. */
    public static final class_2378<class_1761> field_44687 = new class_2378<>();
    /** Data component types. */
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
    /** Sound events. */
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
}
