/*
 * Common block entity base that adds logging through NVLInterfaceLogger, so messages from the
 * client and server copies of the same entity can be told apart.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.base_classes;

import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class NVLBlockEntity extends class_2586 implements NVLInterfaceLogger {

    public NVLBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state){
        super(type,pos,state);
    }

    // prefixes the message with X (no level), C (client) or S (server)
    protected void logSided(String msg){
        String s="X";
        if(field_11863!=null){
            s=field_11863.field_9236?"C":"S";
        }
        logLine(s+":"+msg);
    }

}
