/*
 * Sender block carrying a TPSTATE property: NORMAL when unlinked, INACTIVE or ACTIVE when linked,
 * depending on power. It creates the sender block entity, forwards redstone changes to it on the
 * server, and gets its ticker from a shared helper.
 */
package hu.tornetia.nvlteleportblocks.forge.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLBlockWithEntity;
import hu.tornetia.nvlteleportblocks.forge.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.forge.components.interfaces.NVLInterfaceTickabeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLBlockTeleportSender extends NVLBlockWithEntity {
    /**
     * Enum block state property named tpstate, taking its values from NVLTeleportStates.
     */
    public static EnumProperty<NVLTeleportStates> TPSTATE =
            EnumProperty.create("tpstate",
                    NVLTeleportStates.class);

    public NVLBlockTeleportSender(BlockBehaviour.Properties props) {
        // Freshly placed blocks start as NORMAL; drops need the correct tool.
        super(props.requiresCorrectToolForDrops());
        registerDefaultState(this.stateDefinition.any().setValue(TPSTATE, NVLTeleportStates.NORMAL));
    }

    @Override
    protected void createBlockStateDefinition(@NotNull StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(TPSTATE);
    }

    /**
     * Server-side only; pos must hold this block, since getValue needs TPSTATE. Writing only on a
     * real change avoids needless block updates, and UPDATE_ALL notifies neighbours and sends the
     * change to clients.
     */
    public static void setState(Level level, BlockPos pos, NVLTeleportStates newState){
        if (level == null || level.isClientSide)
            return;
        BlockState state = level.getBlockState(pos);
        if (state.getValue(TPSTATE) != newState) {
            state = state.setValue(TPSTATE, newState);
            level.setBlock(pos, state, Block.UPDATE_ALL);
        }
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new NVLBlockEntityTeleportSender(pPos, pState);
    }

    @Override
    public void neighborChanged(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos,
                                @NotNull Block pNeighborBlock, @NotNull BlockPos pNeighborPos,
                                boolean pMovedByPiston) {
        // Runs on every neighbour change, not only on power edges; setState skips unchanged
        // states, though redstoneSignalChange still marks the entity changed each time.
        if (!pLevel.isClientSide) {
            var be = pLevel.getExistingBlockEntity(pPos);
            if (be instanceof NVLBlockEntityTeleportSender tes) {
                // hasNeighborSignal is true when any side receives redstone power.
                tes.redstoneSignalChange(pLevel.hasNeighborSignal(pPos));
            }
        }
    }
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(@NotNull Level level,
                                                                  @NotNull BlockState state,
                                                                  @NotNull BlockEntityType<T> et) {
        return NVLInterfaceTickabeBlockEntity.getTickerHelper(level);
    }


}
