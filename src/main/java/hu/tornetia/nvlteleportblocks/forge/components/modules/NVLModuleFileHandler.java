package hu.tornetia.nvlteleportblocks.forge.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {

    public static Logger syslog= LogUtils.getLogger();

    /**
     * Returns logs/NVL/<Name>.txt, emptied by deleting and recreating it. A failed delete or create
     * is only logged, so the file may keep old content or be missing.
     */
    public static File prepareNVLLogFile(String Name) {
        String baseDir = FMLLoader.getGamePath()+"/";
        // A game path of "." gives relative paths such as logs/NVL instead of ./logs/NVL.
        if(baseDir.equals("./"))
            baseDir="";
        syslog.debug("Basedir: ["+baseDir+"]");
        //Create logs dir
        File fld = new File(baseDir + "logs/NVL");
        // mkdir creates only the last level, so the logs directory must already exist.
        if (!fld.exists())
            syslog.debug("MKDir:"+fld.getAbsolutePath() +": "+fld.mkdir());
        //Cleanup Old logfile
        File fh = new File(baseDir + "logs/NVL/" + Name + ".txt");
        //Create & House Keeping
        if (fh.exists()) {
            if (fh.delete())
                syslog.debug("Cleared previous");
            else
                syslog.warn("Could not clear previous");
        }
            if (!fh.exists()) {
                try {
                    syslog.debug("CreateFile "+fh.getAbsolutePath()+": "+fh.createNewFile());
                } catch (IOException e) {
                    syslog.warn("CreateFile exception: "+e);
                }
            }
            return fh;

    }
}
