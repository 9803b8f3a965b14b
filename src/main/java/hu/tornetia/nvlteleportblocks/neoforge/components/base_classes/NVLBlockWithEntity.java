/*
 * Abstract base for the mod's blocks that carry a block entity; subclasses supply newBlockEntity
 * from EntityBlock.
 */
package hu.tornetia.nvlteleportblocks.neoforge.components.base_classes;

import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class NVLBlockWithEntity extends NVLBlock implements EntityBlock {


    public NVLBlockWithEntity(BlockBehaviour.Properties props) {
        super(props);
    }

}
