/*
 * Mod entry point: at initialization it hands all registration to Registration.Init, and it holds
 * the mod id used as the namespace.
 */
package hu.tornetia.nvlteleportblocks.fabric;

import hu.tornetia.nvlteleportblocks.fabric.Setup.Registration;

import net.fabricmc.api.ModInitializer;

public class NVLTeleportBlocks implements ModInitializer {
    public static final String MOD_ID = "nvlteleportblocks";
    @Override
    public void onInitialize() {
        Registration.Init();
    }
}
