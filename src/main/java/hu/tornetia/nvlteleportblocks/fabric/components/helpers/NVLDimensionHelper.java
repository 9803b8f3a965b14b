/*
 * Reduces a world's identifier string to its second colon-separated part, e.g.
 * "minecraft:the_nether" gives "the_nether"; a string without a colon stays whole, and a null
 * world gives "".
 */
package hu.tornetia.nvlteleportblocks.fabric.components.helpers;

import net.minecraft.class_1937;

public class NVLDimensionHelper {
    public static String getName(class_1937 world) {
        String r = "";
        if (world != null) {
            r = world.method_40134().method_55840();
            // Strip the namespace part of the identifier
            String[] parts = r.split(":");
            if (parts.length > 1) {
                r = parts[1];
            }
        }
        return r;
    }
}
