/*
 * Block entity behind the teleport sender. Once linked to a target block entity within range and
 * powered by redstone, it moves every entity in the block space above itself to the space above
 * the target. SetTarget checks and stores the link, and redstoneSignalChange records power. Both
 * update the block's TPSTATE through NVLBlockTeleportSender.setState. tick runs check on every
 * seventh call while online, and the target and online values are saved with the block entity.
 */
package hu.tornetia.nvlteleportblocks.neoforge.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLSoundRegistry;
import hu.tornetia.nvlteleportblocks.neoforge.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLBlockEntity;
import hu.tornetia.nvlteleportblocks.neoforge.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.neoforge.components.interfaces.NVLInterfaceTickabeBlockEntity;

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

public class NVLBlockEntityTeleportSender extends NVLBlockEntity implements NVLInterfaceTickabeBlockEntity
{
    /**
     * Position of the linked target block; null means the sender is unlinked.
     */
    private BlockPos target = null;
    /**
     * Limit in blocks on the horizontal distance to the target; the height difference is not
     * limited.
     */
    private static final int MAXDISTANCE = 64;
    /**
     * Counts ticks between checks; it is reset to zero after each check interval.
     */
    private int tickCount = 0;
    /**
     * Last redstone state reported by the block; only an online sender teleports.
     */
    private boolean online = false;

    public NVLBlockEntityTeleportSender(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_TS.get(), pos, state);
    }

    // -----------------------------------------------------------------------------------------------

    public void redstoneSignalChange(boolean b) {
        // An unlinked sender keeps its NORMAL state, but online is still stored, so a later
        // SetTarget can show ACTIVE at once.
        if (target != null)
            NVLBlockTeleportSender.setState(level, worldPosition,
                    b ? NVLTeleportStates.ACTIVE : NVLTeleportStates.INACTIVE);
        online = b;
        setChanged();
    }

    // -----------------------------------------------------------------------------------------------

    public String
    SetTarget(BlockPos newTarget) {
        String r;
        if (this.level != null) {
            BlockEntity be = this.level.getBlockEntity(newTarget);
            if (be instanceof NVLBlockEntityTeleportTarget) {
                // Chebyshev distance on X and Z. For example, a target 10 blocks east and 70 south
                // gives max(10, 70) = 70, which is over 64, so the link is refused.
                int distance = Math.max(Math.abs(newTarget.getX() - this.worldPosition.getX()),
                        Math.abs(newTarget.getZ() - this.worldPosition.getZ()));
                if (distance <= MAXDISTANCE) {
                    this.target = newTarget;
                    setChanged();
                    // The state now follows the stored power, for example INACTIVE when the sender
                    // is linked while unpowered.
                    NVLBlockTeleportSender.setState(this.level, this.worldPosition,
                            online ? NVLTeleportStates.ACTIVE : NVLTeleportStates.INACTIVE);
                    r = "target_set";
                } else
                    r = "target_too_far: " + distance + " > " + MAXDISTANCE;
            } else
                r = "target_wrong";
        } else
            r = "level_null";
        // Only "target_set" means the link changed. A refused target leaves any earlier link in
        // place.
        return r;
    }

    // -----------------------------------------------------------------------------------------------

    private void
    check() {
        if (this.level != null && this.target != null) {
            // x, y, z - source teleport position
            // "scanAbove" - small box above the teleport source position
            double x = this.worldPosition.getX();
            double y = this.worldPosition.getY() + 1;
            double z = this.worldPosition.getZ();
            // The box is exactly the one-block space above the sender, so only entities
            // overlapping that space are moved.
            AABB scanAbove = new AABB(x, y, z, x + 1, y + 1, z + 1);
            // A null excluded entity means no entity is left out of the scan, players included.
            List<Entity> entities = this.level.getEntities(null, scanAbove);

            // The target is checked again on every run, so a broken target is noticed at the next
            // check.
            BlockEntity be = this.level.getBlockEntity(target);
            if (be instanceof NVLBlockEntityTeleportTarget) {
                // test if teleport target has free space
                if (this.level.getBlockState(this.target.above()).isAir() &&
                        this.level.getBlockState(this.target.above(2)).isAir()) {
                    for (Entity e : entities)
                        e.teleportTo(this.target.getX() + 0.5f, this.target.getY() + 1, this.target.getZ() + 0.5f);
                    if (!entities.isEmpty()) { // play sound if something was teleported
                        this.level.playSound(null, this.worldPosition, NVLSoundRegistry.TELEPORT_SRC.get(),
                                SoundSource.BLOCKS, 0.5f, 1f);
                        this.level.playSound(null, this.target, NVLSoundRegistry.TELEPORT_TGT.get(),
                                SoundSource.BLOCKS, 0.5f, 1f);
                    }
                }
            } else {
                // teleport target got removed (broken)
                this.target = null;
                // Back to NORMAL so the block shows it is unlinked; online is kept.
                NVLBlockTeleportSender.setState(this.level, this.worldPosition, NVLTeleportStates.NORMAL);
            }
        }
    }


    // -----------------------------------------------------------------------------------------------

    @Override
    protected void
    saveAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        // An unlinked sender writes no nvl_ts key, so loading it leaves target unchanged.
        if (target != null)
            pTag.putLong("nvl_ts", target.asLong());
        // Power is stored even without a target, so a reloaded sender keeps its redstone state.
        pTag.putBoolean("nvl_online", online);
    }

    // -----------------------------------------------------------------------------------------------

    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        if (pTag.contains("nvl_ts"))
            target = BlockPos.of(pTag.getLong("nvl_ts"));
        // A missing key reads as false, so an old save loads the sender offline.
        online = pTag.getBoolean("nvl_online");
    }

    // -----------------------------------------------------------------------------------------------

    @Override
    public @NotNull CompoundTag
    getUpdateTag(HolderLookup.@NotNull Provider pRegistries) {
        // Only the target is added to the client sync tag; online is left out.
        CompoundTag tag = super.getUpdateTag(pRegistries);
        if (target != null)
            tag.putLong("nvl_ts", target.asLong());
        return tag;
    }

    // -----------------------------------------------------------------------------------------------

    @Override
    public void tick() {
        // tickCount is compared before it is incremented. It reaches 6 on the seventh call, which
        // runs the check and resets the count, so checks happen every 7 ticks.
        if (tickCount++ > 5) {
            if (online)
                check();
            tickCount = 0;
        }
    }
}
