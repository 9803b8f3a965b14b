// Stand-in for Minecraft's block entity type (intermediary class_2591), not the game.
package net.minecraft;

import java.util.Set;

/**
 * Unlike the game's type, it never creates entities or checks blocks from these.
 */
public class class_2591<T extends class_2586> {
    private final Factory<T> factory;
    private final Set<class_2248> blocks;

    private class_2591(Factory<T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    @FunctionalInterface
    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static class class_2592<T extends class_2586> {
        private final Factory<T> factory;
        private final Set<class_2248> blocks;

        private class_2592(Factory<T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(Factory<T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.of(blocks));
        }

        public class_2591<T> build() {
            return new class_2591<>(factory, blocks);
        }
    }
}
