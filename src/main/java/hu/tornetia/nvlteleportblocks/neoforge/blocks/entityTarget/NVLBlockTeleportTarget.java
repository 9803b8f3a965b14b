/*
 * Teleport target block that needs the correct tool to drop and creates an
 * NVLBlockEntityTeleportTarget for each position it occupies.
 */
package hu.tornetia.nvlteleportblocks.neoforge.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLBlockWithEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLBlockTeleportTarget extends NVLBlockWithEntity {

public NVLBlockTeleportTarget(BlockBehaviour.Properties props) {
        // The given properties are extended so the block drops nothing unless mined with the
        // correct tool.
        super(props.requiresCorrectToolForDrops());
}

@Nullable
@Override
public BlockEntity newBlockEntity(@NotNull BlockPos pos,@NotNull BlockState state) {
        return new NVLBlockEntityTeleportTarget(pos ,state);
}
}
