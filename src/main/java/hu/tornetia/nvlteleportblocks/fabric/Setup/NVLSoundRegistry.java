/*
 * Creates and registers the mod's two sound events when the class is first loaded: each static
 * field calls registerSoundEvent, which builds an id in the mod's namespace and registers a sound
 * event under that id.
 */
package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.NVLTeleportBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class NVLSoundRegistry {
    public static final class_3414 TELEPORT_SRC = registerSoundEvent("teleport_src");
    public static final class_3414 TELEPORT_TGT = registerSoundEvent("teleport_tgt");

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655(NVLTeleportBlocks.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * A call loads the class, which runs both field initialisers; until then neither sound is
     * registered.
     */
    public static void register() {
        //The function exists so that we can call static
    }
}
