/*
 * Builds translatable text components, plain or coloured, either from a full key or from a key
 * that is prefixed with the mod's namespace.
 */
package hu.tornetia.nvlteleportblocks.forge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class NVLHelperTextUtils {

    public static Component getLocalTextBare(String key) {
        return Component.translatable(key);
    }

    public static Component getLocalTextColor(String key, int color) {
        return Component.translatable(key).withColor(color);
    }

    /**
     * Prefixes the key, so "x" becomes the key nvlteleportblocks.x.
     */
    public static Component getLocalTextNoClass(String key) {
        return getLocalTextBare("nvlteleportblocks." + key);
    }

    public static Component getLocalTextNoClassColor(String key, int color) {
        return getLocalTextColor("nvlteleportblocks." + key, color);
    }

    /**
     * Builds the key as type.nvlteleportblocks.text, e.g. ("item", "configured") gives
     * item.nvlteleportblocks.configured.
     */
    public static Component getLTTC(String type, String text, int color) {
        return Component.translatable(type + ".nvlteleportblocks." + text).withColor(color);
    }

    /**
     * Uncoloured form of getLTTC, using the same type.nvlteleportblocks.text key layout.
     */
    public static Component getLTT(String type, String text) {
        return Component.translatable(type + ".nvlteleportblocks." + text);
    }


    // Appends all further components onto the first one
    public static Component mergeComponents(Component... args) {
        // Returns null when no arguments are given. The first argument must be a MutableComponent
        // or the cast throws, and it is changed in place rather than copied.
        MutableComponent c = null;
        if (args.length > 0) {
            c = (MutableComponent) args[0];
            for (int i = 1; i < args.length; i++) {
                c.append(args[i]);
            }
        }
        return c;
    }


}
