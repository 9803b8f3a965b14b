/*
 * Block entity for the teleport target; it holds no data and exists so the sender can recognise a
 * valid target by an instanceof check at the linked position.
 */
package hu.tornetia.nvlteleportblocks.fabric.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class NVLBlockEntityTeleportTarget extends NVLBlockEntity {
    public NVLBlockEntityTeleportTarget(class_2338 pos, class_2680 state) {
        super(NVLBlockEntityRegistry.BE_TT, pos, state);
    }
}
