/*
 * Block entity for the teleport target block, bound to the BE_TT registered type; it adds no state
 * or behaviour beyond the logging base class.
 */
package hu.tornetia.nvlteleportblocks.forge.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.forge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NVLBlockEntityTeleportTarget extends NVLBlockEntity {

    public NVLBlockEntityTeleportTarget(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_TT.get(), pos, state);
    }

}
