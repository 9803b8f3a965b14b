// Stand-in for Minecraft's creative tab (intermediary class_1761), not the game: its entries come
// from the callbacks registered for its key.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;

    private class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    /** Host: the title. */
    public class_2561 title() { return title; }

    /** Host: the icon's stack. */
    public class_1799 icon() { return icon.get(); }

    /** Host: the entries, as the game collects them when the tab is opened. */
    public List<class_1799> entries() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(new class_5321<>(class_7923.field_44687.idOf(this)))
                .listeners().forEach(l -> l.modifyEntries(entries));
        return entries.stacks();
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;

        public class_7913() {
        }

        /** The title. */
        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        /** The icon. */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(title, icon);
        }
    }
}
