/*
 * Base block entity that adds side-tagged logging on top of the logLine default from
 * NVLInterfaceLogger.
 */
package hu.tornetia.nvlteleportblocks.forge.components.base_classes;

import hu.tornetia.nvlteleportblocks.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NVLBlockEntity extends BlockEntity implements NVLInterfaceLogger {

    public NVLBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Prefixes the message with C on the client, S on the server, or X while the entity has no
     * level yet; e.g. "S:placed".
     */
    protected void logSided(String msg) {
        String s = "X";
        if (level != null)
            s = level.isClientSide ? "C" : "S";

        logLine(s + ":" + msg);
    }


}
