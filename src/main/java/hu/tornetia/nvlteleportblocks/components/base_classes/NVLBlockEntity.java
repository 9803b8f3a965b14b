/*
 * Shared base for the mod's block entities. It adds a logging helper that prefixes each message
 * with the side that produced it.
 */
package hu.tornetia.nvlteleportblocks.components.base_classes;

import hu.tornetia.nvlteleportblocks.components.interfaces.NVLInterfaceLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NVLBlockEntity extends BlockEntity implements NVLInterfaceLogger {
    public NVLBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    /***
     * Naplóüzenet az oldal jelölésével (C: kliens, S: szerver, X: nincs level).
     * @param msg Üzenet
     */
    protected void logSided(String msg){
        // X remains while the entity has no level assigned yet.
        String ct = "X";
        if (level != null){
            ct = level.isClientSide ? "C" : "S";
        }
        // For example, on the server the message "tick" is logged as "S:tick".
        logLine(ct+":"+msg);

    }
}
