/*
 * Three teleport states, each with a lowercase string name returned by method_15434 and an int
 * code: normal 0, inactive 1, active 2.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.data_classes;

import net.minecraft.class_3542;

public enum NVLTeleportStates implements class_3542 {
    NORMAL("normal",0),
    INACTIVE("inactive",1),
    ACTIVE("active",2);

    private final String name;
    private final int fNum;

    NVLTeleportStates(String n,int num) {
        this.name = n;
        this.fNum=num;
    }
    /**
     * Any code other than 1 or 2, including negatives, maps to NORMAL; getAsInt reverses this and
     * throws on a null state.
     */
    static public NVLTeleportStates getFromInt(int value){
        return value == 2 ? NVLTeleportStates.ACTIVE : value == 1 ? NVLTeleportStates.INACTIVE : NVLTeleportStates.NORMAL;
    }
    static public int getAsInt(NVLTeleportStates state){
        return state.fNum;
    }

    @Override
    public String method_15434() {
        return this.name;
    }
}
