// Stand-in for Minecraft's block item (intermediary class_1747), not the game.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    /** A block item is named after its block. */
    @Override
    protected String translationKey() {
        return "block." + class_7923.field_41175.idOf(block).toString().replace(':', '.');
    }
}
