/*
 * Gives implementers a logLine that tags each message with the simple name of the object's runtime
 * class.
 */
package hu.tornetia.nvlteleportblocks.forge.components.interfaces;

import hu.tornetia.nvlteleportblocks.forge.Setup.NVLConfig;

public interface NVLInterfaceLogger {

    default void logLine(String msg) {
        NVLConfig.nvlLogger.logLine(getClass().getSimpleName(), msg);
    }
}
