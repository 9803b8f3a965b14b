/*
 * Registers the data component type that holds a coordinate-storage item's stored target. The type
 * is created in a static initializer, so calling registerDataComponentTypes only needs to load the
 * class before the component is first used.
 */
package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.NVLTeleportBlocks;
import hu.tornetia.nvlteleportblocks.fabric.Items.NVLItemTPCoordinateStorage;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class NVLDataComponentRegistry {
    public static final class_9331<NVLItemTPCoordinateStorage.NVLItemTPCSProperties> TPCS_PROPERTIES = register(
            "tpcs_properties",
            builder -> builder.method_57881(NVLItemTPCoordinateStorage.NVLItemTPCSProperties.CODEC)
                    .method_57882(NVLItemTPCoordinateStorage.NVLItemTPCSProperties.NETWORK_CODEC)
    );

    /**
     * Starts from an empty component-type builder, lets the caller add the persistent and network
     * codecs, builds it, and registers it under the mod's namespace.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(NVLTeleportBlocks.MOD_ID,name), builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    public static void registerDataComponentTypes() {
        //Direct call of the file starts running the code (init-events)
    }
}
