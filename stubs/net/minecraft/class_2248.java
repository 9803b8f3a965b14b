// Stand-in for Minecraft's block (intermediary class_2248), not the game.
package net.minecraft;

public class class_2248 extends class_4970 {
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        defaultState = new class_2680(this, builder.properties());
    }

    /** A copy of this block's settings. */
    public class_4970.class_2251 method_54095() {
        return new class_4970.class_2251(settings);
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    /** Adds the block's state properties. */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    /** A neighbour at sourcePos changed. */
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean moved) {
    }
}
