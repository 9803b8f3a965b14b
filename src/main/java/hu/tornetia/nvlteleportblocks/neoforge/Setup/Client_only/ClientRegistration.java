/*
 * Fills creative-tab contents by handing the build event first to the item registry's handler,
 * then to the block registry's handler.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup.Client_only;

import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLBlockRegistry;
import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLItemRegistry;

import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class ClientRegistration {
	public static void 
	AddCreative(BuildCreativeModeTabContentsEvent event) {
		NVLItemRegistry.AddCreative(event);
		NVLBlockRegistry.AddCreative(event);
	}
}
