/*
 * Three teleport states, each with a serialized name for block-state use and an integer code for
 * compact storage.
 */
package hu.tornetia.nvlteleportblocks.forge.components.data_classes;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum NVLTeleportStates  implements StringRepresentable {

        NORMAL("normal",0),
        INACTIVE("inactive",1),
        ACTIVE("active",2);

        private final String name;
        private final int fNum;

        NVLTeleportStates(String n,int num) {
            this.name = n;
            this.fNum=num;
        }

        @Override
        public @NotNull String getSerializedName() {
            return name;
        }

        /**
         * Any value other than 1 or 2 maps to NORMAL, e.g. 0, -1 or 7; getAsInt gives back 0, 1 or
         * 2.
         */
        public static NVLTeleportStates getFromInt(int value){
            return value==2 ? ACTIVE : (value==1 ? INACTIVE:NORMAL );
        }
        public static int getAsInt(NVLTeleportStates state){
            return state.fNum;
        }


    }
