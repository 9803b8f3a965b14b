/*
 * Attaches each of the mod's deferred registers and the creative tab setup to the given bus in one
 * call during mod setup.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup;

import hu.tornetia.nvlteleportblocks.forge.components.NVLItemGroup;

import net.minecraftforge.eventbus.api.IEventBus;

public class Registration {
    public static void Init(IEventBus bus) {
        NVLDataComponentRegistry.register(bus);
        NVLItemRegistry.register(bus);
        NVLBlockRegistry.register(bus);
        NVLBlockEntityRegistry.register(bus);
        NVLSoundRegistry.register(bus);
        NVLItemGroup.register(bus);
    }
}
