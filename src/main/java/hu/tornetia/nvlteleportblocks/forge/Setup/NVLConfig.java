/*
 * Shared constants: the mod ID used by the deferred registers, a creative tab name and a single
 * logger instance.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup;

import hu.tornetia.nvlteleportblocks.forge.components.modules.NVLModuleLogger;

public class NVLConfig {
    public static final String MOD_ID = "nvlteleportblocks";
    public static final String TAB_NAME = "nvl_tools_tab";

    public static final NVLModuleLogger nvlLogger = new NVLModuleLogger();
}
