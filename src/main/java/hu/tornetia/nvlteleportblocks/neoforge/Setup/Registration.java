/*
 * Attaches every deferred register and the item group to the mod event bus in one call,
 * registering data components first and the item group last.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup;

import hu.tornetia.nvlteleportblocks.neoforge.components.NVLItemGroup;

import net.neoforged.bus.api.IEventBus;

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
