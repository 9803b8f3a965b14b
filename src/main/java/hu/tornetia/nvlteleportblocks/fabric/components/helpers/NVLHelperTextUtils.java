/*
 * Builds keyed text components, optionally colored with an int, from a full key, from a key under
 * the "nvlteleportblocks." prefix, or from a type and name as "<type>.nvlteleportblocks.<text>";
 * mergeComponents joins several components into one.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.helpers;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class NVLHelperTextUtils {

    public static class_2561 getLocalTextBare(String key) {
        return class_2561.method_43471(key);
    }


    public static class_2561 getLocalTextColor(String key, int color) {
        return class_2561.method_43471(key).method_54663(color);
    }

    public static class_2561 getLocalTextNoClass(String key) {
        return getLocalTextBare("nvlteleportblocks." + key);
    }

    public static class_2561 getLocalTextNoClassColor(String key, int color) {
        return getLocalTextColor("nvlteleportblocks." + key,color);
    }



    /**
     * Example: getLTTC("item", "configured", c) looks up the key
     * "item.nvlteleportblocks.configured".
     */
    public static class_2561 getLTTC(String type, String text, int color){
        return class_2561.method_43471(type+".nvlteleportblocks."+text).method_54663(color);
    }

    public static class_2561 getLTT(String type, String text){
        return class_2561.method_43471(type+".nvlteleportblocks."+text);
    }

    // Appends all further components to the first one
    public static class_2561 mergeComponents(class_2561 ... args){
        // The first argument is cast to class_5250 and changed in place, so it must be of that
        // type and callers holding it see the appended parts; with no arguments null is returned.
        class_5250 c=null;
        if(args.length>0){
            c=(class_5250) args[0];
            for(int i=1;i<args.length;i++){
                c.method_10852(args[i]);
            }
        }
        return c;
    }


}
