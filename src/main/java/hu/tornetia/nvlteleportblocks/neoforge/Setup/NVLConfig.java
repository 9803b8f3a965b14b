/*
 * Holds the mod id used by every registry, the creative tab name, and a single logger shared
 * through a static field.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup;

import hu.tornetia.nvlteleportblocks.neoforge.components.modules.NVLModuleLogger;

public class NVLConfig {
    public static final String MOD_ID  	= "nvlteleportblocks";
    public static final String TAB_NAME = "nvl_tools_tab";

    public static final NVLModuleLogger nvlLogger = new NVLModuleLogger();
}
