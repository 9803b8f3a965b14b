/*
 * Three teleport states, each with a lowercase serialized name and an integer code for converting
 * to and from numbers.
 */
package hu.tornetia.nvlteleportblocks.neoforge.components.data_classes;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum NVLTeleportStates implements StringRepresentable {
    NORMAL("normal",0),
    INACTIVE("inactive",1),
    ACTIVE("active",2);

    private final String name;
    private final int fNum;
    NVLTeleportStates(String stateName,int num) {
        this.name = stateName;
        this.fNum=num;
    }

    @Override
    public @NotNull String getSerializedName() {
        return this.name;
    }

    public static NVLTeleportStates getFromInt(int value){
        // Any value other than 1 or 2, such as 0, -1 or 7, maps to NORMAL, so
        // getFromInt(getAsInt(s)) returns s for every state.
        return (value == 2) ? ACTIVE : (value==1) ? INACTIVE : NORMAL;
    }

    public static int getAsInt(NVLTeleportStates state){
        return state.fNum;
    }
}
