package hu.tornetia.nvlteleportblocks.components.base_classes;

import hu.tornetia.nvlteleportblocks.components.interfaces.NVLInterfaceLogger;

/***
 * Alaposztály naplózási lehetőséggel.
 */
public class NVLBaseClass implements NVLInterfaceLogger {}
