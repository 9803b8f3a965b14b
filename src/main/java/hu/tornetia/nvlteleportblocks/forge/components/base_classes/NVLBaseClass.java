/*
 * Empty Forge-side base class that adds nothing beyond implementing the logger interface.
 */
package hu.tornetia.nvlteleportblocks.forge.components.base_classes;

import hu.tornetia.nvlteleportblocks.forge.components.interfaces.NVLInterfaceLogger;

@SuppressWarnings({"unused"})
public class NVLBaseClass implements NVLInterfaceLogger {
}
