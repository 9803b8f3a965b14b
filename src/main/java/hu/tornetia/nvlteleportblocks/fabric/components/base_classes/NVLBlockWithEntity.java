/*
 * Abstract base for blocks that carry a block entity; it joins NVLBlock with class_2343, so
 * subclasses supply the entity through method_10123.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.base_classes;

import net.minecraft.class_2343;
import net.minecraft.class_4970;

abstract public class NVLBlockWithEntity extends NVLBlock implements class_2343 {

    public NVLBlockWithEntity(class_4970.class_2251 props) {
        super(props);
    }

}
