/*
 * Registers a tab named nvlother:nvl_tools_tab before the start. The test then expects the mod to
 * create no tab of its own (NVL_TAB stays null) and to add its three entries to that tab, in
 * order. The registry state this needs is why the test runs as its own start.
 */
package hu.tornetia.nvlteleportblocks.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import hu.tornetia.nvlteleportblocks.fabric.components.NVLItemGroup;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The creative tab when another nvl* mod's tab is already registered: a fresh start of its own. */
class NVLSharedTabTest {
    @Test
    void entriesGoIntoTheOtherModsTab(@TempDir Path gameDir) throws Exception {
        // This must come before launch, because the outcome depends on the tab already being in
        // the registry when the mod starts.
        class_1761 other = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("nvlother", "nvl_tools_tab"),
                FabricItemGroup.builder().method_47321(class_2561.method_43470("other")).method_47324());
        FabricLoader.launch(EnvType.CLIENT, gameDir);
        assertNull(NVLItemGroup.NVL_TAB);
        assertEquals(List.of("nvlother:nvl_tools_tab"), class_7923.field_44687.ids().stream().map(Object::toString).toList());
        assertEquals(List.of("nvl_item_tpcs", "nvl_block_ts", "nvl_block_tt"),
                other.entries().stream().map(s -> class_7923.field_41178.idOf(s.getItem()).method_12832()).toList());
    }
}
