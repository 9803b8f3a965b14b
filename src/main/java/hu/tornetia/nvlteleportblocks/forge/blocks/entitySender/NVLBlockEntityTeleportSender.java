/*
 * Block entity behind the sender block: it links to a target block entity within range and tracks
 * redstone power. While powered, every seventh tick it moves entities standing on it to the spot
 * above the target. check also drops a link whose target has vanished. The link and power flag are
 * saved to NBT; only the link goes into the update tag.
 */
package hu.tornetia.nvlteleportblocks.forge.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.forge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.forge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlteleportblocks.forge.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLBlockEntity;
import hu.tornetia.nvlteleportblocks.forge.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.forge.components.interfaces.NVLInterfaceTickabeBlockEntity;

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

public class NVLBlockEntityTeleportSender extends NVLBlockEntity
        implements NVLInterfaceTickabeBlockEntity {
    /**
     * Position of the linked target; null means unlinked.
     */
    private BlockPos target = null;
    /**
     * Limit on horizontal distance in blocks; height difference is not counted.
     */
    private final static int MAXDISTANCE = 64;
    private int tickCount = 0;
    private boolean online = false; //true while powered by redstone

    public NVLBlockEntityTeleportSender(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_TS.get(), pos, state);
    }

    /**
     * Block state changes only while linked, but the power flag is kept either way, so a later
     * SetTarget shows the right state.
     */
    public void redstoneSignalChange(boolean b) {
        if (target != null)
            NVLBlockTeleportSender.setState(level, worldPosition, b ? NVLTeleportStates.ACTIVE : NVLTeleportStates.INACTIVE);
        this.online = b;
        setChanged();
    }

    /**
     * Returns a status key instead of throwing: target_set, target_too_far with the measured
     * distance, target_wrong when no target block entity is at newTarget, or level_null.
     */
    public String SetTarget(BlockPos newTarget) {
        String r;
        if (level != null) {
            BlockEntity be = level.getExistingBlockEntity(newTarget);
            if (be instanceof NVLBlockEntityTeleportTarget) {
                // Chebyshev distance on X and Z: sender at (0,0) and target at (50,-70) gives
                // max(50,70)=70, which exceeds 64 and is refused.
                int distance = Math.max( Math.abs(newTarget.getX() - worldPosition.getX()),
                                         Math.abs(newTarget.getZ() - worldPosition.getZ()));
                if (distance<= MAXDISTANCE) {
                    target = newTarget;
                    setChanged();
                    NVLBlockTeleportSender.setState(level,worldPosition,online?NVLTeleportStates.ACTIVE:NVLTeleportStates.INACTIVE);
                    r="target_set";
                } else {
                    r="target_too_far: "+distance +" > "+MAXDISTANCE;
                }
            } else r = "target_wrong";
        } else r = "level_null";
        return r;
    }

    private void check(){
        if (level!=null && target!=null) {
            double x = worldPosition.getX();
            double y = worldPosition.getY() + 1;
            double z = worldPosition.getZ();
            // One-block box directly above the sender, from y+1 to y+2, so only entities on top of
            // it are picked up.
            AABB scanAbove = new AABB(x, y, z, x + 1, y + 1, z + 1);
            List<Entity> entities = level.getEntities(null, scanAbove);
            BlockEntity be = level.getExistingBlockEntity(target);
            if (be instanceof NVLBlockEntityTeleportTarget) {
                // Teleporting happens only when both blocks above the target are air, leaving two
                // blocks of headroom at the arrival spot.
                if (level.getBlockState(target.above()).isAir() && level.getBlockState(target.above(2)).isAir()) {
                    for (Entity e : entities) {
                        // Lands each entity centred on the target block's top face, at target.y +
                        // 1.
                        e.teleportTo(target.getX() + 0.5F, target.getY() + 1, target.getZ() + 0.5F);
                    }
                    if (!entities.isEmpty()) {
                        level.playSound(null, worldPosition,
                                NVLSoundRegistry.TELEPORT_SRC.get(), SoundSource.BLOCKS, .5f, 1f);
                        level.playSound(null, target,
                                NVLSoundRegistry.TELEPORT_TGT.get(), SoundSource.BLOCKS, .5f, 1f);
                    }
                }
            } else {
                // The target block entity is gone, so the link is dropped and the sender returns
                // to NORMAL.
                target = null;
                NVLBlockTeleportSender.setState(level,worldPosition,NVLTeleportStates.NORMAL);
            }
        }
    }


    @Override
    protected void saveAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        // The target is packed into one long; an unlinked sender writes no key.
        if (target != null) pTag.putLong("nvl_ts", target.asLong());
        pTag.putBoolean("nvl_online", online);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // With no saved key the field keeps its current value, null for a newly built entity.
        if (pTag.contains("nvl_ts")) {
            target = BlockPos.of(pTag.getLong("nvl_ts"));
        }
        online = pTag.getBoolean("nvl_online");
    }

    @Override
    @NotNull
    public CompoundTag getUpdateTag(HolderLookup.@NotNull Provider pRegistries) {
        CompoundTag tag = super.getUpdateTag(pRegistries);
        // online is not added here, only the link.
        if (target != null) tag.putLong("nvl_ts", target.asLong());
        return tag;
    }

    @Override
    public void tick() {
        // Post-increment: the test passes when the counter reads 6, then resets to 0, so check
        // runs once every seven ticks and only while powered.
        if (tickCount++>5){
            if (online) check();
            tickCount=0;
        }
    }
}
