/*
 * Defines the sender block, whose TPSTATE property shows NORMAL, INACTIVE or ACTIVE and is changed
 * through the static setState helper. On the server, every neighbour change passes the current
 * redstone power to the block entity. Ticking is delegated to a shared helper.
 */
package hu.tornetia.nvlteleportblocks.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.components.base_classes.NVLBlockWithEntity;
import hu.tornetia.nvlteleportblocks.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.components.interfaces.NVLInterfaceTickabeBlockEntity;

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
	 * This is the property that setState writes and that the sender block entity drives.
	 */
	public static EnumProperty<NVLTeleportStates> TPSTATE = EnumProperty.create("tpstate", NVLTeleportStates.class);

	public NVLBlockTeleportSender(BlockBehaviour.Properties props) {

		// The block only drops when it is broken with the correct tool.
		super(props.requiresCorrectToolForDrops());

		// New sender blocks are placed as NORMAL, which means unlinked.
		this.registerDefaultState(this.stateDefinition.any().setValue(TPSTATE, NVLTeleportStates.NORMAL));

	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> bld) {
		bld.add(TPSTATE);
	}



	public static void setState(Level level, BlockPos blockPos, NVLTeleportStates teleportState) {
		if(level != null &&  !level.isClientSide) {
			BlockState tempState = level.getBlockState(blockPos);
			// The block is only rewritten when the value actually changes, which avoids extra
			// neighbour and client updates.
			if(tempState.getValue(TPSTATE) != teleportState) {
				tempState = tempState.setValue(TPSTATE, teleportState);
				// UPDATE_ALL notifies neighbours and sends the new state to clients.
				level.setBlock(blockPos, tempState, Block.UPDATE_ALL);
			}
		}
	}


	@Override
	public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState blocksate) {
		return new NVLBlockEntityTeleportSender(pos, blocksate);
	}

	@Override
	public void neighborChanged(@NotNull BlockState blockState, Level level, @NotNull BlockPos blockPos, @NotNull Block block, @NotNull BlockPos blockPos1, boolean b) {
		// Redstone handling is server-only, so the online flag and the block state are decided in
		// one place.
		if (!level.isClientSide) {
			BlockEntity be = level.getExistingBlockEntity(blockPos);
			// hasNeighborSignal is true if any side receives power, and it is read again on every
			// neighbour change, not only when power turns on or off.
			if(be instanceof NVLBlockEntityTeleportSender) {
				((NVLBlockEntityTeleportSender)be).redstoneSignalChange(level.hasNeighborSignal(blockPos));
			}
		}
	}



	@Override
	public @Nullable <T extends BlockEntity> BlockEntityTicker<T> getTicker(@NotNull Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> blockEntityType) {
		// The ticker choice, including any side filtering, is left entirely to the shared helper.
		return NVLInterfaceTickabeBlockEntity.getTickerHelper(level);
	}
}
