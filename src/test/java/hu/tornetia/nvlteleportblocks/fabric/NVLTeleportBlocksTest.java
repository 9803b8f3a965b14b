/*
 * One client start per class, in a shared temporary folder. The tests then read back what the
 * start left: registry ids in the mod's namespace, the creative tab's entries, icon and title, and
 * the log file's first lines and registration lines.
 */
package hu.tornetia.nvlteleportblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start through the loader, the creative tab and the log file. */
class NVLTeleportBlocksTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        FabricLoader.launch(EnvType.CLIENT, gameDir);
    }

    /**
     * Keeps only ids in the mod's namespace and returns their paths in the registry's order, which
     * the assertions compare exactly.
     */
    private static List<String> ids(class_2378<?> registry) {
        return registry.ids().stream().filter(id -> id.method_12836().equals("nvlteleportblocks"))
                .map(id -> id.method_12832()).toList();
    }

    @Test
    void startRegistersEverything() {
        // The logo item is registered as an item but is missing from the tab's entries below,
        // where it serves only as the icon. The second block entity id is nvl_be_tt, not the
        // block's name.
        assertEquals(List.of("tpcs_properties"), ids(class_7923.field_49658));
        assertEquals(List.of("nvl_item_logo", "nvl_item_tpcs", "nvl_block_ts", "nvl_block_tt"), ids(class_7923.field_41178));
        assertEquals(List.of("nvl_block_ts", "nvl_block_tt"), ids(class_7923.field_41175));
        assertEquals(List.of("nvl_block_ts", "nvl_be_tt"), ids(class_7923.field_41181));
        assertEquals(List.of("teleport_src", "teleport_tgt"), ids(class_7923.field_41172));
        assertEquals(List.of("nvl_tools_tab"), ids(class_7923.field_44687));
    }

    @Test
    void tabHoldsStorageAndBlockItemsWithTheLogoAsIcon() {
        var tab = class_7923.field_44687.get("nvlteleportblocks:nvl_tools_tab");
        assertEquals(List.of("nvl_item_tpcs", "nvl_block_ts", "nvl_block_tt"),
                tab.entries().stream().map(s -> class_7923.field_41178.idOf(s.getItem()).method_12832()).toList());
        assertEquals("nvl_item_logo", class_7923.field_41178.idOf(tab.icon().getItem()).method_12832());
        assertEquals("NVL Tools", tab.title().getString());
    }

    @Test
    void logFileHoldsSeparatorTimeStampAndRegistrations() throws Exception {
        List<String> lines = Files.readAllLines(gameDir.resolve("logs/NVL/nvlteleportblocks_Client.txt"));
        assertEquals("Logger: " + "-".repeat(80), lines.get(0));
        // The second line is a time stamp in the form 2-digit fields after a 4-digit year,
        // separated by dots, then a comma and hh:mm:ss.
        assertTrue(lines.get(1).matches("Logger: \\d{4}\\.\\d\\d\\.\\d\\d, \\d\\d:\\d\\d:\\d\\d"), lines.get(1));
        assertTrue(lines.contains("ItemRegistry: Register into ResourceKey[nvlteleportblocks:nvl_tools_tab]"), lines.toString());
        assertTrue(lines.contains("BlockRegistry: Register into ResourceKey[nvlteleportblocks:nvl_tools_tab]"), lines.toString());
        // A client start writes only the _Client file; the dedicated-server name is left absent.
        assertFalse(Files.exists(gameDir.resolve("logs/NVL/nvlteleportblocks_Server_D.txt")));
    }
}
