/*
 * Prepares a fresh log file per name under logs/NVL in the game directory. The folder is made if
 * absent, any earlier file with that name is deleted, and an empty one is created, with each step
 * reported to the system logger.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {

    public static Logger syslog = LogUtils.getLogger();

    public static File prepareNVLLogFile(String Name) {
        String baseDir = FabricLoader.getInstance().getGameDir().toString() + "/";
        // A game dir of "." yields relative paths such as "logs/NVL/x.txt" instead of
        // "./logs/NVL/x.txt".
        if (baseDir.equals("./"))
            baseDir = "";
        File fh;
        syslog.debug("Basedir: [" + baseDir + "]");
        File fld = new File(baseDir + "logs/NVL");
        // mkdir makes only the last folder level, so if "logs" itself is missing nothing is
        // created and false is logged.
        if (!fld.exists())
            syslog.debug("MKDir:" + fld.getAbsolutePath() + ": " + fld.mkdir());
        fh = new File(baseDir + "logs/NVL/" + Name + ".txt");
        if (fh.exists()) {
            if (fh.delete()) {
                syslog.debug("Cleared previous");
            } else {
                syslog.warn("Could not clear previous");
            }
        }
        // Checked again because a failed delete leaves the old file in place, and that file is
        // then returned as is and appended to.
        if (!fh.exists()) {
            try {
                syslog.debug("CreateFile " + fh.getAbsolutePath() + ": " + fh.createNewFile());
            } catch (IOException e) {
                syslog.warn("CreateFile exception: " + e);
            }
        }
        // The file is returned even if creation failed; callers' writers will then create it or
        // fail on their own.
        return fh;
    }


}
