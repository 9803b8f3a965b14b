/*
 * Block entity behind the teleport sender: it stores a linked target position and a
 * redstone-driven online flag, and while online it periodically moves entities standing on top of
 * it to the linked target block. The sender block forwards power changes to redstoneSignalChange,
 * SetTarget links a target after checking its type and horizontal distance, and tick runs check
 * once every seventh tick. Target and online flag are saved and loaded under the keys nvl_ts and
 * nvl_online, and each status change is mirrored into the block's TPSTATE property through
 * NVLBlockTeleportSender.setState.
 */
package hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender;

import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLSoundRegistry;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLBlockEntity;
import hu.tornetia.nvlteleportblocks.fabric.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceTickabeBlockEntity;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

public class NVLBlockEntityTeleportSender extends NVLBlockEntity implements NVLInterfaceTickabeBlockEntity {

    /**
     * Linked target position; null means unlinked, and check sets it back to null when the target
     * block entity is gone.
     */
    private class_2338 target=null;

    /**
     * Maximum chessboard distance in blocks between sender and target, measured on X and Z only.
     */
    private final static int MAXDISTANCE = 64;

    private int tickCount =0;

    /**
     * Last redstone power state, kept apart from target so a sender powered before linking becomes
     * active as soon as SetTarget succeeds.
     */
    private boolean online=false;


    public NVLBlockEntityTeleportSender(class_2338 pos, class_2680 state) {
        super(NVLBlockEntityRegistry.BE_TS, pos, state);
    }

    /**
     * The visible state only changes while a target is linked, so an unlinked sender keeps its
     * current state; method_5431 marks the entity changed so online gets saved.
     */
    public void redstoneSignalChange(boolean powered){
        if(target!=null){
            NVLBlockTeleportSender.setState(field_11863,field_11867,powered? NVLTeleportStates.ACTIVE: NVLTeleportStates.INACTIVE);
        }
        online=powered;
        this.method_5431();
    }



    /**
     * Returns a status string instead of throwing: target_set, target_too_far with the distance,
     * target_wrong when no target block entity is at the position, or world_null when no level is
     * attached. Example: sender at x=0,z=0 and target at x=70,z=10 gives max(70,10)=70 > 64, so
     * the link is refused.
     */
    public String SetTarget(class_2338 newTarget){
        String r;
        if(this.field_11863!=null){
            class_2586 be=this.field_11863.method_8321(newTarget);
            if(be instanceof NVLBlockEntityTeleportTarget) {
                // horizontal (chessboard) distance, height is ignored
                int distance= Math.max (Math.abs(newTarget.method_10263()-this.field_11867.method_10263()),Math.abs(newTarget.method_10260()-this.field_11867.method_10260()));
                if(distance<=MAXDISTANCE) {
                    this.target=newTarget;
                    this.method_5431();
                    // The state follows online, so an already powered sender shows ACTIVE right
                    // after linking.
                    NVLBlockTeleportSender.setState(field_11863,field_11867, online? NVLTeleportStates.ACTIVE: NVLTeleportStates.INACTIVE);
                    r="target_set";
                } else{
                    r="target_too_far: "+distance+" > "+MAXDISTANCE;
                }
            }else{
                r= "target_wrong";
            }
        }else{
            r="world_null";
        }
        return r;
    }

    /**
     * Moves every entity in the one-block box above the sender to the target, but only when both
     * blocks above the target pass method_26215; if the target block entity is missing, the sender
     * unlinks and falls back to NORMAL.
     */
    private void check(){
        if(this.field_11863!=null&&target!=null){
            // entities standing in the block space directly above the sender
            List<class_1297> entities=this.field_11863.method_8335(null,new class_238(
                field_11867.method_10263(),field_11867.method_10264()+1.0,field_11867.method_10260(),
                field_11867.method_10263()+1.0,field_11867.method_10264()+2.0,field_11867.method_10260()+1.0
            ));
            // The target is looked up again on every check because the target block may have been
            // removed since linking.
            class_2586 be=this.field_11863.method_8321(target);
            if (be instanceof NVLBlockEntityTeleportTarget){
                if(this.field_11863.method_8320(target.method_10084()).method_26215() && this.field_11863.method_8320(target.method_10086(2)).method_26215()){
                    for (class_1297 e : entities) {
                        // Destination is the block centre (x+0.5, z+0.5) one block up (y+1); the
                        // entity keeps its own yaw and pitch.
                        e.method_48105((class_3218) this.field_11863,target.method_10263()+0.5f,target.method_10264()+1,target.method_10260()+0.5f, class_2709.field_40710,e.method_36454(),e.method_36455());
                    }
                    // Sounds play once per check, at both ends, and only when something was moved.
                    if (! entities.isEmpty()){
                        this.field_11863.method_8396(null,this.field_11867, NVLSoundRegistry.TELEPORT_SRC, class_3419.field_15245,0.5f,1f);
                        this.field_11863.method_8396(null,this.target, NVLSoundRegistry.TELEPORT_TGT, class_3419.field_15245,0.5f,1f);
                    }
                }
            } else {
                target=null;
                NVLBlockTeleportSender.setState(field_11863,field_11867,NVLTeleportStates.NORMAL);
            }
        }
    }

    @Override
    protected void method_11014(class_2487 pTag, class_7225.class_7874 pRegistries) {
        if (pTag.method_10545("nvl_ts")){
            // The position is stored packed into one long by method_10063 and unpacked here with
            // method_10092.
            this.target= class_2338.method_10092(pTag.method_10537("nvl_ts"));
        }
        // A missing key reads as false, so the sender starts offline.
        this.online=pTag.method_10577("nvl_online");
    }

    @Override
    protected void method_11007(class_2487 pTag, class_7225.class_7874 pRegistries) {
        // No "nvl_ts" key is written while unlinked, so loading that data keeps target null.
        if(target!=null)
            pTag.method_10544("nvl_ts",this.target.method_10063());
        pTag.method_10556("nvl_online",this.online);
    }


    @Override
    public void tick() {
        // The comparison uses the value before the increment: tickCount counts 0 to 6 and check
        // runs when it reaches 6, giving one check every seventh tick; the counter resets even
        // while offline.
        if(tickCount++>5) {
            if (online) {
                check();
            }
            tickCount=0;
        }
    }

}
