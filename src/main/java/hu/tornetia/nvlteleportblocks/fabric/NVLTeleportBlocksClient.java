/*
 * Client entry point that performs no client-side setup.
 */
package hu.tornetia.nvlteleportblocks.fabric;

import net.fabricmc.api.ClientModInitializer;

public class NVLTeleportBlocksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
