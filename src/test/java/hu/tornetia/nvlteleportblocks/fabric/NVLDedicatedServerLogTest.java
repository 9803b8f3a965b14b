package hu.tornetia.nvlteleportblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The log file on a dedicated server: a fresh start of its own (surefire forks a JVM per class). */
class NVLDedicatedServerLogTest {
    @Test
    void dedicatedServerLogsToServerFile(@TempDir Path gameDir) throws Exception {
        FabricLoader.launch(EnvType.SERVER, gameDir);
        List<String> lines = Files.readAllLines(gameDir.resolve("logs/NVL/nvlteleportblocks_Server_D.txt"));
        assertEquals("Logger: " + "-".repeat(80), lines.get(0));
        assertEquals("TabRegistry: Registering Item Group", lines.get(2));
        assertFalse(Files.exists(gameDir.resolve("logs/NVL/nvlteleportblocks_Client.txt")));
    }
}
