// Stand-in for Minecraft's text (intermediary class_2561), not the game.
package net.minecraft;

public interface class_2561 {
    /** A literal text. */
    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    /** A text translated from the key. */
    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    /** Host: the text as shown, translations resolved from the lang files. */
    String getString();
}
