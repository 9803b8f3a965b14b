/*
 * Block entity for the teleport target block; it adds nothing to the shared base class and only
 * binds itself to the BE_TT entity type.
 */
package hu.tornetia.nvlteleportblocks.neoforge.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NVLBlockEntityTeleportTarget extends NVLBlockEntity {

public NVLBlockEntityTeleportTarget(BlockPos pos, BlockState state) {
        // The type is read from the deferred registry holder when each entity is built, so
        // registration must be done by then.
        super(
            NVLBlockEntityRegistry.BE_TT.get(),
            pos, state);
}
}
