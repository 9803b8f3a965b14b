package hu.tornetia.nvlteleportblocks.forge.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {

    public static Logger syslog= LogUtils.getLogger();

    /**
     * Returns logs/NVL/<_N>.txt, emptied by deleting and recreating it. A failed delete or create
     * is only logged, so the file may keep old content or be missing.
     */
    public static File prepareNVLLogFile(String _N) {
        String BASEDIR = FMLLoader.getGamePath()+"/";
        // A game path of "." gives relative paths such as logs/NVL instead of ./logs/NVL.
        if(BASEDIR.equals("./"))
            BASEDIR="";
        syslog.debug("Basedir: ["+BASEDIR+"]");
        //Create logs dir
        File FLD = new File(BASEDIR + "logs/NVL");
        // mkdir creates only the last level, so the logs directory must already exist.
        if (!FLD.exists())
            syslog.debug("MKDir:"+FLD.getAbsolutePath() +": "+FLD.mkdir());
        //Cleanup Old logfile
        File FH = new File(BASEDIR + "logs/NVL/" + _N + ".txt");
        //Create & House Keeping
        if (FH.exists()) {
            if (FH.delete())
                syslog.debug("Cleared previous");
            else
                syslog.warn("Could not clear previous");
        }
            if (!FH.exists()) {
                try {
                    syslog.debug("CreateFile "+FH.getAbsolutePath()+": "+FH.createNewFile());
                } catch (IOException _E) {
                    syslog.warn("CreateFile exception: "+_E);
                }
            }
            return FH;

    }
}
