/*
 * Builds translatable, optionally coloured text components from keys, adding the
 * "nvlteleportblocks" namespace where asked, and joins components into one.
 */
package hu.tornetia.nvlteleportblocks.neoforge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

@SuppressWarnings("unused")
public class NVLHelperTextUtils {
    public static  Component getLocalTextBare(String key){
        return Component.translatable(key);
    }

    public static Component getLocalTextColor(String key,int color){
        return Component.translatable(key).withColor(color);
    }

    public static Component getLocalTextNoClass(String key){
        // Key "title" becomes "nvlteleportblocks.title".
        return getLocalTextBare("nvlteleportblocks."+key);
    }

    public static Component getLocalTextNoClassColor(String key,int color){
        return getLocalTextColor("nvlteleportblocks."+key,color);
    }

    public static Component getLTTC(String type, String text, int color){
        // The key is type, namespace, then text: type "block" and text "target" give
        // "block.nvlteleportblocks.target".
        return Component.translatable(type + ".nvlteleportblocks." + text).withColor(color);
    }

    public static Component getLTT(String type, String text){
        return Component.translatable(type + ".nvlteleportblocks." + text);
    }

    public static Component mergeComponents(Component... args){
        // Stays null when no arguments are given, so an empty call returns null.
        MutableComponent c = null;
        if(args.length > 0){
            // The first argument must be a MutableComponent; the rest are appended to it in place,
            // so that argument itself is altered.
            c = (MutableComponent) args[0];
            for (int i = 1; i < args.length; i++) {
                c.append(args[i]);
            }
        }
        return c;
    }
}
