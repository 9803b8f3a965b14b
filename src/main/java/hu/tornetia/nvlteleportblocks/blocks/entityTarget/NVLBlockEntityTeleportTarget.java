/*
 * Block entity for the teleport target block; it passes its position and state to the shared base
 * under the type held by the registry's BE_TT entry and adds nothing else.
 */
package hu.tornetia.nvlteleportblocks.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.components.base_classes.NVLBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NVLBlockEntityTeleportTarget extends NVLBlockEntity {
    public NVLBlockEntityTeleportTarget(BlockPos pPos, BlockState pBlockState) {
        // The type is read from the registry entry on each construction rather than stored in a
        // field.
        super(NVLBlockEntityRegistry.BE_TT.get(), pPos, pBlockState);
    }
}
