// Stand-in for Minecraft's block entity (intermediary class_2586), not the game.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    /** The world, set when the world places it. */
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    /** Reads the saved data. */
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
    }

    /** Writes the data to save. */
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
    }

    /** Marks it changed, so the game saves its chunk; this host saves it whenever asked. */
    public void method_5431() {
    }

    /** Host: saves the block entity as the game does when the chunk is saved. */
    public class_2487 save() {
        class_2487 tag = new class_2487();
        method_11007(tag, null);
        return tag;
    }

    /** Host: loads saved data as the game does when the chunk is loaded. */
    public void load(class_2487 tag) {
        method_11014(tag, null);
    }

    public class_2591<?> getType() { return type; }
}
