package hu.tornetia.nvlteleportblocks.neoforge.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.neoforged.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {
    public static Logger syslog = LogUtils.getLogger();

    /**
     * 1.Checks the ./logs/NVL directory
     * 2.Removes previous logfile with the specified name
     * 3.Creates the logfile
     *
     * Path will be logs/NVL/name.txt
     *
     * @param Name The name of the file without extension, like BlockRegistry
     * @return File handle
     */
    public static File prepareNVLLogFile(String Name){
        File fld;
        File fh;
        String baseDir;
        // A game path of "." gives "./", which is dropped so the paths stay relative as
        // logs/NVL/....
        baseDir =FMLLoader.getGamePath().toString()+"/";
        if(baseDir.equals("./")){
            baseDir = "";
        }
        syslog.debug("Basedir: ["+baseDir+"]");
        fld = new File(baseDir+"logs/NVL");
        if(!fld.exists()){
            // mkdir creates only the last directory, so it fails if logs is missing. The result is
            // only logged.
            syslog.debug("MKDir:"+fld.getAbsolutePath()+": "+ fld.mkdir());
        }
        fh = new File(baseDir+"logs/NVL/"+Name+".txt");
        // Deleting first makes each run start with an empty file.
        if (fh.exists()) {
            if (fh.delete()) {
                syslog.debug("Cleared previous");
            } else {
                syslog.warn("Could not clear previous");
            }
        }

        // The file is still here only if the delete failed, and then the old file is returned as
        // it is.
        if(!fh.exists()){
            try {
                syslog.debug("CreateFile "+fh.getAbsolutePath()+": " + fh.createNewFile());
            } catch (IOException e) {
                // The failure is only logged, so the returned File may not exist.
                syslog.warn("CreateFile exception: "+e);
            }
        }
        return fh;
    }

}
