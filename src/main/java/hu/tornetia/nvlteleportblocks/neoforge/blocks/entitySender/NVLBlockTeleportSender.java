/*
 * Defines the teleport sender block. Its TPSTATE property shows whether the sender is unlinked
 * (NORMAL), linked but unpowered (INACTIVE), or linked and powered (ACTIVE). Each block creates an
 * NVLBlockEntityTeleportSender for its position. On the server, the block passes redstone changes
 * from neighbouring blocks to that entity. The entity calls the static setState to change the
 * property.
 */
package hu.tornetia.nvlteleportblocks.neoforge.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLBlockWithEntity;
import hu.tornetia.nvlteleportblocks.neoforge.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.neoforge.components.interfaces.NVLInterfaceTickabeBlockEntity;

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
     * The same property instance is added in createBlockStateDefinition and read in setState, so
     * every sender state carries one of its values.
     */
    public static EnumProperty<NVLTeleportStates> TPSTATE =
            EnumProperty.create("tpstate", NVLTeleportStates.class);

    public NVLBlockTeleportSender(BlockBehaviour.Properties props) {
        // The block drops only when it is mined with the correct tool.
        super(props.requiresCorrectToolForDrops());
        // A newly placed sender starts as NORMAL, which matches a block entity without a target.
        this.registerDefaultState(this.stateDefinition.any().setValue(TPSTATE, NVLTeleportStates.NORMAL));
    }

    @Override
    protected void
    createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(TPSTATE);
    }

    // -----------------------------------------------------------------------------------------------

    public static void 
    setState(Level level, BlockPos pos, NVLTeleportStates newState)
    {
        // Only the server writes the state. UPDATE_ALL sends the new state to clients and notifies
        // neighbouring blocks.
        if (level != null && !level.isClientSide) { // sync changes to client
            BlockState state = level.getBlockState(pos);
            // An unchanged value is skipped, so repeated calls with the same state cause no block
            // update.
            if (state.getValue(TPSTATE) != newState) {
                state = state.setValue(TPSTATE, newState);
                level.setBlock(pos, state, Block.UPDATE_ALL);
            }
        }
    }

    // -----------------------------------------------------------------------------------------------
    
    @Override
    public @Nullable BlockEntity 
    newBlockEntity(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new NVLBlockEntityTeleportSender(pPos, pState);
    }

    // -----------------------------------------------------------------------------------------------

    @Override
    public void 
    neighborChanged(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Block pNeighborBlock, @NotNull BlockPos pNeighborPos, boolean pMovedByPiston) {
        // Redstone is handled only on the server, where the block entity's state is saved.
        if (!pLevel.isClientSide) {
            BlockEntity be = pLevel.getBlockEntity(pPos);
            // hasNeighborSignal reports power from any side. The entity is told on every neighbour
            // change, even when the power did not change.
            if (be instanceof NVLBlockEntityTeleportSender bets)
                bets.redstoneSignalChange(pLevel.hasNeighborSignal(pPos));
        }
    }

    // -----------------------------------------------------------------------------------------------

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> 
    getTicker(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> et) {
        // The ticker comes from the shared helper, which receives only the level; the state and
        // entity type are not passed to it.
        return NVLInterfaceTickabeBlockEntity.getTickerHelper(level);
    }
}
