// Stand-in for Minecraft's abstract block and its settings (intermediary class_4970), not the game.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        private boolean requiresTool;

        public class_2251() {
        }

        class_2251(class_2251 other) {
            this.requiresTool = other.requiresTool;
        }

        /** Requires the correct tool to drop anything. */
        public class_2251 method_29292() {
            requiresTool = true;
            return this;
        }
    }
}
