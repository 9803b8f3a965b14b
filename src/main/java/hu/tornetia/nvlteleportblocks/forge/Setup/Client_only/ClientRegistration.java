/*
 * Fills creative-mode tabs on the client by passing each tab-building event to the item registry
 * first, then to the block registry.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup.Client_only;

import hu.tornetia.nvlteleportblocks.forge.Setup.NVLBlockRegistry;
import hu.tornetia.nvlteleportblocks.forge.Setup.NVLItemRegistry;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

public class ClientRegistration {
    public static void AddCreative(BuildCreativeModeTabContentsEvent event){
        NVLItemRegistry.AddCreative(event);
        NVLBlockRegistry.AddCreative(event);
    }
}
