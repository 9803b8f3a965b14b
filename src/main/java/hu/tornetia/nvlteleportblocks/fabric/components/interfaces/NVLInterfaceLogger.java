/*
 * Gives implementers a logLine that writes through the shared config logger, tagged with the
 * implementing class's simple name.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.interfaces;

import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLConfig;

public interface NVLInterfaceLogger {
    default void logLine(String msg){
        NVLConfig.nvlLogger.logLine(getClass().getSimpleName(),msg);
    }
}
