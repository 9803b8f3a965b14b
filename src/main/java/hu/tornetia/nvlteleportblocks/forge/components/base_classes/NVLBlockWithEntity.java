/*
 * Abstract base for blocks that carry a block entity; subclasses supply it through EntityBlock's
 * newBlockEntity.
 */
package hu.tornetia.nvlteleportblocks.forge.components.base_classes;

import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class NVLBlockWithEntity extends NVLBlock implements EntityBlock {

    public NVLBlockWithEntity(BlockBehaviour.Properties props) {
        super(props);
    }

}
