/*
 * Provides client-side setup hooks: an empty client setup handler, and a creative-tab handler that
 * lets the item registry and then the block registry add their entries to the tab being built.
 */
package hu.tornetia.nvlteleportblocks.Setup.Client_only;

import hu.tornetia.nvlteleportblocks.Setup.NVLBlockRegistry;
import hu.tornetia.nvlteleportblocks.Setup.NVLItemRegistry;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientRegistration {

    public static void init(final FMLClientSetupEvent event) {
    }

    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        // NVL Registering ITEMS
        NVLItemRegistry.AddCreative(event);
        // NVL Registering BLOCKS
        NVLBlockRegistry.AddCreative(event);

    }

}
