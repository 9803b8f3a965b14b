/*
 * Teleport target block; its only behaviour is creating an NVLBlockEntityTeleportTarget, which is
 * what the sender block entity tests for when linking and before each teleport.
 */
package hu.tornetia.nvlteleportblocks.fabric.blocks.entityTarget;

import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLBlockWithEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class NVLBlockTeleportTarget extends NVLBlockWithEntity {
    public NVLBlockTeleportTarget(class_4970.class_2251 props) {
        super(props.method_29292());
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NVLBlockEntityTeleportTarget(pos,state);
    }
}
