/*
 * Appends module-tagged lines to a client or a dedicated-server log file, chosen by the Fabric
 * environment type. Each file is prepared on its first write and cached in a static field, so it
 * is wiped once per process. Each constructed logger writes a separator line and a timestamp
 * first.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.modules;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class NVLModuleLogger {
    /**
     * Shared by all instances and null until the first write on that side, which triggers the
     * wipe-and-create in prepareNVLLogFile.
     */
    private static File cfh,sfh= null;
    private final static Boolean EnableLogging = true;

    public NVLModuleLogger() {
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss").format(Calendar.getInstance().getTime());
        logLine("Logger", "--------------------------------------------------------------------------------");
        logLine("Logger", timeStamp);
    }

    public void logLine(String module, String message) {

        if (EnableLogging) {
            String part;
            // A server environment gets suffix "D", giving the file nvlteleportblocks_Server_D;
            // anything else writes to the client file.
            if (FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                part = "D";
            } else
                part = "C";

            if (part.equals("C")) {
                if (cfh == null)
                    cfh = NVLModuleFileHandler.prepareNVLLogFile("nvlteleportblocks_Client");
                feedIntoLog(cfh, module + ": " + message);
            } else {
                if(sfh==null)
                    sfh = NVLModuleFileHandler.prepareNVLLogFile("nvlteleportblocks_Server_"+part);
                feedIntoLog(sfh, module + ": " + message);
            }
        }
    }

    private void feedIntoLog(File lfh, String Message) {
        try {
            // Opens in append mode and closes after each line, so every call reopens the file; an
            // IOException is only logged, and the line is lost.
            PrintWriter out = new PrintWriter(new FileWriter(lfh, true));
            out.println(Message);
            out.close();
        } catch (IOException e) {
            NVLModuleFileHandler.syslog.warn("NVLLogger: IO Exception:" + e);
        }
    }
}
