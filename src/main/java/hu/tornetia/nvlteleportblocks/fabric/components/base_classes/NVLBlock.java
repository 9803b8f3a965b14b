package hu.tornetia.nvlteleportblocks.fabric.components.base_classes;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Common base for the mod's blocks, built from block settings.
 */
public class NVLBlock extends class_2248 {

    public NVLBlock(class_4970.class_2251 props) {
        super(props);
    }

}
