/*
 * Shared constants: the mod id reused from the entry point, the creative tab's name, and one
 * logger instance that the registries write to.
 */
package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.NVLTeleportBlocks;
import hu.tornetia.nvlteleportblocks.fabric.components.modules.NVLModuleLogger;

public class NVLConfig {
    //Mod name
    public static final String MOD_ID = NVLTeleportBlocks.MOD_ID;
    //Creative tab name
    public static final String TAB_NAME = "nvl_tools_tab";
    //Module logging
    public static final NVLModuleLogger nvlLogger = new NVLModuleLogger();
}
