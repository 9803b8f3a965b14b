// Stand-in for Minecraft's block list (intermediary class_2246), not the game.
package net.minecraft;

public class class_2246 {
    /** Host: the empty block. */
    public static final class_2248 AIR = new class_2248(new class_4970.class_2251());
    /** Quartz block. */
    public static final class_2248 field_10153 = new class_2248(new class_4970.class_2251().method_29292());
    /** Host: a block that powers the blocks beside it. */
    public static final class_2248 POWER_SOURCE = new class_2248(new class_4970.class_2251());
}
