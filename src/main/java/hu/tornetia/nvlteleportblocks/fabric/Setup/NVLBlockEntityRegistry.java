/*
 * Registers the block entity types for the teleport sender and target blocks, each bound to its
 * block from NVLBlockRegistry. Registration happens in the static field initializers, so it runs
 * when the class is first initialized. The empty register() exists only to trigger that.
 */
package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.NVLTeleportBlocks;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {
    /**
     * The id path equals the sender block's, which does not clash because block entity types have
     * their own registry.
     */
    public static class_2591<NVLBlockEntityTeleportSender> BE_TS =
            register("nvl_block_ts",
                    class_2591.class_2592.method_20528(NVLBlockEntityTeleportSender::new, NVLBlockRegistry.NVL_Block_TS).build()
        );
    public static class_2591<NVLBlockEntityTeleportTarget> BE_TT =
            register("nvl_be_tt",
                    class_2591.class_2592.method_20528(NVLBlockEntityTeleportTarget::new, NVLBlockRegistry.NVL_Block_TT).build()
            );

    /**
     * Registers the type under the mod's namespace and returns the same object, so the fields hold
     * the registered instances.
     */
    public static <T extends class_2591<?>> T register(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(NVLTeleportBlocks.MOD_ID, path), blockEntityType);
    }

    public static void register() {
        //The function exists so that we can call static
    }

}
