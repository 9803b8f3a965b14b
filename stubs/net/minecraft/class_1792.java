// Stand-in for Minecraft's item (intermediary class_1792), not the game.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    /** Item settings. */
    public static class class_1793 {
    }

    /** What a tooltip is built for. */
    public static class class_9635 {
    }

    /** Use on a block. */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** The stack's name: the item's translated name. */
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(translationKey());
    }

    /** Adds tooltip lines. */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** Host: "item." and the registered id, e.g. item.ns.path. */
    protected String translationKey() {
        return "item." + class_7923.field_41178.idOf(this).toString().replace(':', '.');
    }
}
