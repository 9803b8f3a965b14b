/*
 * Abstract base that combines NVLBlock with EntityBlock, so each subclass must provide
 * newBlockEntity; the constructor passes the properties through unchanged.
 */
package hu.tornetia.nvlteleportblocks.components.base_classes;

import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/***
 * Blokk, ami rendelkezik blokk entitással is.
 */
public abstract class NVLBlockWithEntity extends NVLBlock implements EntityBlock {
    public NVLBlockWithEntity(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
