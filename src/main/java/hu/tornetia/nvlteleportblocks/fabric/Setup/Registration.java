/*
 * Runs every registry once at mod start. Calling each class's register method forces its static
 * registrations to run, beginning with the data component type.
 */
package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.components.NVLItemGroup;

public class Registration {

    public static void Init() {
        NVLDataComponentRegistry.registerDataComponentTypes();
        NVLItemRegistry.register();
        NVLBlockRegistry.register();
        NVLBlockEntityRegistry.register();
        NVLSoundRegistry.register();
        NVLItemGroup.register();
    }

}
