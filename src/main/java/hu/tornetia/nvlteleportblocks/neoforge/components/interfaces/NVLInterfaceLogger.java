package hu.tornetia.nvlteleportblocks.neoforge.components.interfaces;

import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLConfig;

public interface NVLInterfaceLogger {

    /**
     * THis acts as a "mixin"
     * @param msg Message Sent to the logger
     */
    default void logLine(String msg){
        // The implementing class's simple name is used as the log source.
        NVLConfig.nvlLogger.logLine(
            getClass().getSimpleName(),
            msg);
    }

}
