/*
 * Creates this mod's creative item tab unless a tab named nvl_tools_tab in a namespace starting
 * with nvl is already registered, so related mods can share one tab. NVL_TAB is built during
 * static initialisation by registerGroup, which calls findTab first; findTab also stores the
 * matching key in tab_found. When another mod's tab already exists, NVL_TAB stays null and
 * tab_found holds the key of the shared tab.
 */
package hu.tornetia.nvlteleportblocks.fabric.components;

import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLConfig;
import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLItemRegistry;

import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class NVLItemGroup {

    public static class_5321<class_1761> tab_found=null;

    public static final class_1761 NVL_TAB =registerGroup();




    private static class_1761 registerGroup() {
        class_1761 r=null;
        if (!findTab())
        {
            NVLConfig.nvlLogger.logLine("TabRegistry","Registering Item Group");

            r= class_2378.method_10230(
                    class_7923.field_44687,
                    class_2960.method_60655("nvlteleportblocks", "nvl_tools_tab"),
                    FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.nvlteleportblocks.nvl_tools_tab"))
                        .method_47320(() -> new class_1799(NVLItemRegistry.Item_Logo))
                        .method_47324()
            );

        }else {
            NVLConfig.nvlLogger.logLine("TabRegistry","Tab already found. Do not register it again.");
        }
        return r;
    }

    // looks for a shared "nvl_tools_tab" registered by any nvl* mod
    public static boolean findTab(){
        boolean found=false;

        // Scans every registered tab; when several match, tab_found keeps the last one visited.
        for (Map.Entry<class_5321<class_1761>, class_1761> g : class_7923.field_44687.method_29722()) {
            class_2960 s=g.getKey().method_29177();
            if (s.method_12836().startsWith("nvl") && s.method_12832().equals("nvl_tools_tab")){
                if(s.method_12836().equals("nvlteleportblocks")){
                    NVLConfig.nvlLogger.logLine("TabRegistry","Found myself");
                }else {
                    NVLConfig.nvlLogger.logLine("TabRegistry","Found:"+s);
                }
                found=true;
                tab_found =g.getKey();
            }
        }
        return found;
    }

    /**
     * Calling this static method loads the class, which runs registerGroup through NVL_TAB's
     * initialiser, then scans again to refresh tab_found.
     */
    public static void register(){
        findTab();
    }

}
