// Stand-in for Minecraft's state manager (intermediary class_2689), not the game: only its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2689 {
    /** Collects the properties of the owner's states. */
    public static class class_2690<O, S> {
        private final List<class_2754<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2754<?>... added) {
            Collections.addAll(properties, added);
            return this;
        }

        List<class_2754<?>> properties() { return properties; }
    }
}
