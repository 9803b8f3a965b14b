/*
 * Empty NeoForge-side base class that adds nothing beyond implementing the logger interface.
 */
package hu.tornetia.nvlteleportblocks.neoforge.components.base_classes;

import hu.tornetia.nvlteleportblocks.neoforge.components.interfaces.NVLInterfaceLogger;

@SuppressWarnings({"unused"})
public class NVLBaseClass implements NVLInterfaceLogger {
}
