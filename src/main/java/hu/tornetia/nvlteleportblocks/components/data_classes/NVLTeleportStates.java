package hu.tornetia.nvlteleportblocks.components.data_classes;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum NVLTeleportStates implements StringRepresentable {
    /**
     * These numbers must stay in step with the literals in getFromInt, which does not read fNum.
     */
    NORMAL("normal",0),
    INACTIVE("inactive",1),
    ACTIVE("active",2);

    private final String name;
    private final int fNum;
    NVLTeleportStates(String n, int num) {
        this.name = n;
        this.fNum = num;
    }

    /***
     * Szöveges leíráshoz
     * @return {@link StringRepresentable#getSerializedName()}
     */
    @Override
    @NotNull
    public String getSerializedName() {
        return this.name;
    }

    /***
     * Enum állapot számból; ismeretlen szám esetén NORMAL
     * @param value Int szám
     * @return Enum állapot
     */
    public static NVLTeleportStates getFromInt(int value){
        // Any value other than 1 or 2, including negatives, gives NORMAL, so
        // getFromInt(getAsInt(x)) returns x for all three states.
        return value == 2 ? ACTIVE : value == 1 ? INACTIVE : NORMAL;
    }

    /***
     * Enum number érték
     * @param value {@link NVLTeleportStates}
     * @return Int szám
     */
    public static int getAsInt(NVLTeleportStates value){
        // A null argument throws NullPointerException.
        return value.fNum;
    }
}
