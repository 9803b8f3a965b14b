/*
 * Holds the state of a sender block: an optional linked target position and an online flag that
 * follows redstone power. The block calls redstoneSignalChange when a neighbour changes, and the
 * coordinate tool calls SetTarget. On every seventh tick, while online, check teleports entities
 * standing on the sender to the target, as long as the target still exists and has two air blocks
 * above it. The target and the online flag are saved to NBT, and the block's TPSTATE is kept in
 * line with them.
 */
package hu.tornetia.nvlteleportblocks.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.Setup.NVLSoundRegistry;
import hu.tornetia.nvlteleportblocks.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.components.base_classes.NVLBlockEntity;
import hu.tornetia.nvlteleportblocks.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.components.interfaces.NVLInterfaceTickabeBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

public class NVLBlockEntityTeleportSender extends NVLBlockEntity implements NVLInterfaceTickabeBlockEntity {

	/**
	 * A null value means the sender is unlinked; it is set by SetTarget and cleared by check when
	 * the target disappears.
	 */
	private BlockPos target = null;
	/**
	 * The limit is measured horizontally, on X and Z only; height is not counted.
	 */
	private static final int MAXDISTANCE = 64;
	private int tickCount = 0;
	/**
	 * Follows redstone power even while there is no target, so that SetTarget can pick ACTIVE or
	 * INACTIVE later.
	 */
	private boolean online = false;

	public NVLBlockEntityTeleportSender(BlockPos pos, BlockState state) {
		super(NVLBlockEntityRegistry.BE_TS.get(), pos, state);
	}

	public void redstoneSignalChange(final boolean isRSActivated) {
		if(target != null) {
			// The block's visible state only changes when a target is linked, which leaves an
			// unlinked sender in NORMAL.
			NVLBlockTeleportSender.setState(this.level, worldPosition, (isRSActivated) ? NVLTeleportStates.ACTIVE : NVLTeleportStates.INACTIVE);
		}
		online = isRSActivated;
		setChanged();
	}

	public String SetTarget(BlockPos newtarget) {
		String msg = null;
		if(level != null) {
			BlockEntity be = level.getExistingBlockEntity(newtarget);
			if(be instanceof NVLBlockEntityTeleportTarget) {
				// This is the Chebyshev distance on X and Z. A sender at (0, 64, 0) and a target
				// at (64, 10, -30) give max(64, 30) = 64, which is accepted; a target at x = 65 is
				// rejected.
				int hossz = Math.max(Math.abs(newtarget.getX() - worldPosition.getX()), Math.abs(newtarget.getZ() - worldPosition.getZ()));
				if(hossz <= MAXDISTANCE) {
					target = newtarget;
					setChanged();
					// A new link takes its visual state straight from the current redstone power.
					NVLBlockTeleportSender.setState(this.level, worldPosition, (online) ? NVLTeleportStates.ACTIVE : NVLTeleportStates.INACTIVE);
					msg = "target_set";
				} else {
					msg = "target_too_far";
				}
			} else {
				msg = "target_wrong";
			}
		} else {
			msg = "level_null";
		}
		return msg;
	}

	private void check() {
		if(level != null && target != null) {
			// Scan the block space directly above the sender
			double x = this.worldPosition.getX();
			double y = this.worldPosition.getY() + 1.0;
			double z = this.worldPosition.getZ();
			// The box is the one-block space directly on top of the sender, so only entities
			// inside it are moved.
			AABB bb = new AABB(x, y, z, x + 1.0, y + 1.0, z + 1.0);
			List<Entity> entlist = this.level.getEntities(null, bb);
			BlockEntity be = level.getExistingBlockEntity(target);
			if(be instanceof NVLBlockEntityTeleportTarget) {
				// Two air blocks above the target give a two-block-tall entity room. If either one
				// is blocked, nothing is teleported, but the link is kept.
				if (level.getBlockState(target.above()).isAir() && level.getBlockState(target.above(2)).isAir()) {
					for (Entity ent : entlist) {
						// The entity lands centred on the target block, standing on its top face.
						ent.teleportTo(target.getX() + 0.5f, target.getY() + 1, target.getZ() + 0.5f);
					}
					// Sounds play only if at all entities were found. With a null player they are
					// heard by everyone nearby at both ends.
					if (!entlist.isEmpty()) {
						level.playSound(null, worldPosition, NVLSoundRegistry.TELEPORT_SRC.get(), SoundSource.BLOCKS, 0.5f, 1.0f);
						level.playSound(null, target, NVLSoundRegistry.TELEPORT_TGT.get(), SoundSource.BLOCKS, 0.5f, 1.0f);
					}
				}
			} else {
				// The target block entity is gone, so the link is dropped and the block goes back
				// to NORMAL.
				target = null;
				NVLBlockTeleportSender.setState(this.level, worldPosition,  NVLTeleportStates.NORMAL);
			}
		}
	}

	@Override
	protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
		super.saveAdditional(tag, registries);
		if(target != null) {
			// The position is packed into one long and is only written when a target exists.
			tag.putLong("nvl_ts", target.asLong());
		}
		tag.putBoolean("nvl_online", online);
	}

	@Override
	protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
		super.loadAdditional(tag, registries);
		// If the key is missing, target keeps its current value, which is null for a newly created
		// entity.
		if(tag.contains("nvl_ts")) {
			target = BlockPos.of(tag.getLong("nvl_ts"));
		}
		online = tag.getBoolean("nvl_online");
	}

	@Override
	public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
		// The client sync tag carries the target only; the online flag is not included.
		CompoundTag tag = super.getUpdateTag(registries);
		if(target != null) {
			tag.putLong("nvl_ts", target.asLong());
		}
		return tag;
	}

	@Override
	public void tick() {
		// Because of the post-increment, check runs when the counter reaches 6 and is then reset
		// to 0, which means once every seven ticks.
		if (tickCount++ > 5) {
			if (online) {
				check();
			}
			tickCount = 0;
		}
	}
}
