package hu.tornetia.nvlteleportblocks.forge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class NVLHelperTextUtils {

    public static Component getLocalTextBare(String str_key) {
        return Component.translatable(str_key);
    }

    public static Component getLocalTextColor(String str_key, int _C) {
        return Component.translatable(str_key).withColor(_C);
    }

    public static Component getLocalTextNoClass(String str_key) {
        return getLocalTextBare("nvlteleportblocks" + "." + str_key);
    }

    public static Component getLocalTextNoClassColor(String str_key, int _C) {
        return getLocalTextColor("nvlteleportblocks" + "." + str_key, _C);
    }

    /**
     * Builds the key as _T.nvlteleportblocks._I, e.g. ("item", "configured") gives
     * item.nvlteleportblocks.configured.
     */
    public static Component getLTTC(String _T, String _I, int _C) {
        return Component.translatable(_T + "." + "nvlteleportblocks" + "." + _I).withColor(_C);
    }

    public static Component getLTT(String _T, String _I) {
        return Component.translatable(_T + "." + "nvlteleportblocks" + "." + _I);
    }


    // Appends all further components onto the first one
    public static Component mergeComponents(Component... _C) {
        // Returns null when called with no arguments. The cast requires the first component to be
        // mutable, and that component is modified in place.
        MutableComponent M = null;
        if (_C.length > 0) {
            M = (MutableComponent) _C[0];
            for (int _N = 1; _N < _C.length; _N++) {
                M.append(_C[_N]);
            }
        }
        return M;
    }


}
