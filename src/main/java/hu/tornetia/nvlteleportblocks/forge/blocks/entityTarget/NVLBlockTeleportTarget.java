/*
 * Teleport target block: a block with an entity that hands the game a new
 * NVLBlockEntityTeleportTarget whenever one is requested through newBlockEntity.
 */
package hu.tornetia.nvlteleportblocks.forge.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLBlockWithEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLBlockTeleportTarget extends NVLBlockWithEntity {

    public NVLBlockTeleportTarget(BlockBehaviour.Properties props) {
        // The passed properties get requiresCorrectToolForDrops, so the block drops only when it
        // is mined with a suitable tool.
        super(props.requiresCorrectToolForDrops());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLBlockEntityTeleportTarget(pos, state);
    }


}
