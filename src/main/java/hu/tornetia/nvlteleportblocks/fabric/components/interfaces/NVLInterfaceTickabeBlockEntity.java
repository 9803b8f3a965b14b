/*
 * getTickerHelper returns null when level.method_8608() is true; otherwise it returns a ticker
 * that casts each block entity to this interface and calls tick, throwing ClassCastException for
 * other types.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.interfaces;

import net.minecraft.class_1937;
import net.minecraft.class_2586;
import net.minecraft.class_5558;

public interface NVLInterfaceTickabeBlockEntity {
    void tick();

    static <T extends class_2586> class_5558<T> getTickerHelper(class_1937 level) {
        return level.method_8608() ? null : (world, position, blockState, blockEntity) -> {
            ((NVLInterfaceTickabeBlockEntity)blockEntity).tick();
        };
    }
}
