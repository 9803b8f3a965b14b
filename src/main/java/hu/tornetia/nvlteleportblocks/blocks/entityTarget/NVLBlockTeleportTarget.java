/*
 * Teleport target block that drops an item only when mined with the correct tool. It creates an
 * NVLBlockEntityTeleportTarget for each position where the game asks for a block entity through
 * newBlockEntity.
 */
package hu.tornetia.nvlteleportblocks.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.components.base_classes.NVLBlockWithEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLBlockTeleportTarget extends NVLBlockWithEntity {
    public NVLBlockTeleportTarget(BlockBehaviour.Properties pProperties) {
        // requiresCorrectToolForDrops sets the flag on the given properties and returns them, so
        // the parent receives the flagged builder.
        super(pProperties.requiresCorrectToolForDrops());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Each call builds a new entity bound to the given position and state, so no instances are
        // shared.
        return new NVLBlockEntityTeleportTarget(pPos, pState);
    }
}
