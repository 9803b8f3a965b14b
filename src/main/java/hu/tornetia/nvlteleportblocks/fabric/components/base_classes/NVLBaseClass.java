/*
 * Empty Fabric-side base class that adds nothing beyond implementing the logger interface.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.base_classes;

import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceLogger;

@SuppressWarnings({"unused"})
public class NVLBaseClass implements NVLInterfaceLogger {
}
