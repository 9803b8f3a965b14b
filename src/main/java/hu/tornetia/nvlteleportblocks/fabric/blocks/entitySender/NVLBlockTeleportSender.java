/*
 * Teleport sender block: it owns the TPSTATE property that shows the sender's status (NORMAL by
 * default, ACTIVE or INACTIVE once linked), creates NVLBlockEntityTeleportSender instances and
 * their ticker, and on neighbour updates passes the current redstone power to the block entity.
 * setState is the shared entry point the block entity uses to change TPSTATE.
 */
package hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLBlockWithEntity;
import hu.tornetia.nvlteleportblocks.fabric.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceTickabeBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLBlockTeleportSender extends NVLBlockWithEntity {

    /**
     * Enum property stored in the block state; method_9515 must add it to the builder before the
     * constructor can set its default.
     */
    public static class_2754<NVLTeleportStates> TPSTATE = class_2754.method_11850("tpstate", NVLTeleportStates.class);



    public NVLBlockTeleportSender(class_4970.class_2251 props) {
        super(props.method_29292());
        this.method_9590(this.method_9564().method_11657(TPSTATE, NVLTeleportStates.NORMAL));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        pBuilder.method_11667(TPSTATE);
    }

    /**
     * Does nothing on the client or when level is null, and rewrites the block only when the value
     * differs, so repeated calls cause no extra updates; flag 3 notifies neighbours and sends the
     * change to clients.
     */
    public static void setState(@Nullable class_1937 level, @NotNull class_2338 pos, NVLTeleportStates newState) {
        if (level != null && !level.field_9236) {
            class_2680 state = level.method_8320(pos);
            if (state.method_11654(TPSTATE) != newState) {
                state = state.method_11657(TPSTATE, newState);
                level.method_8652(pos, state, 3);
            }
        }
    }

    /**
     * Runs on every neighbour change and reads method_49803 again each time, so
     * redstoneSignalChange is called even when the power did not change.
     */
    @Override
    protected void method_9612(@NotNull class_2680 pState, class_1937 pLevel, @NotNull class_2338 pPos, @NotNull class_2248 pBlock, class_2338 pFromPos, boolean pIsMoving) {
        if (!pLevel.field_9236) {
            class_2586 be = pLevel.method_8321(pPos);
            if (be instanceof NVLBlockEntityTeleportSender) {
                ((NVLBlockEntityTeleportSender) be).redstoneSignalChange(pLevel.method_49803(pPos));
            }
        }
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(@NotNull class_1937 level, @NotNull class_2680 state, @NotNull class_2591<T> et) {
        return NVLInterfaceTickabeBlockEntity.getTickerHelper(level);
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NVLBlockEntityTeleportSender(pos,state);
    }

}
