/*
 * Decides whether this mod supplies its creative tab, and lets other code look for an existing
 * one. register walks the loading mod list and registers the deferred tab on the given event bus
 * only if the first mod whose id starts with "nvl" is this mod itself. findTab scans the built
 * creative tabs and stores in tabFound the creator mod id of any tab whose icon item comes from an
 * "nvl" mod.
 */
package hu.tornetia.nvlteleportblocks.neoforge.components;

import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLConfig;
import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLItemRegistry;
import hu.tornetia.nvlteleportblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.fml.loading.moddiscovery.ModInfo;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLItemGroup implements NVLInterfaceLogger {
    public final static DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nvlteleportblocks");

    /**
     * The icon is built lazily from the logo item, so the item holder is read only when the tab is
     * built.
     */
    public final static DeferredHolder<CreativeModeTab, CreativeModeTab> NVL_TAB = CREATIVE_MODE_TAB.register("nvl_tools_tab", () -> CreativeModeTab.builder()
        .icon(() -> new ItemStack(NVLItemRegistry.Item_Logo.get()))
        .title(Component.translatable("itemgroup.nvlteleportblocks.nvl_tools_tab"))
        .build());
    /**
     * Empty until findTab matches a tab; when several match, it holds the id from the last one
     * scanned.
     */
    public static String tabFound = "";

    public static void register(IEventBus bus){
        boolean found = false;
        boolean register = false;
        LoadingModList loadingModList = FMLLoader.getLoadingModList();
        List<ModInfo> mods = loadingModList.getMods();
        for (ModInfo mod : mods) {
            // Only the first "nvl" mod counts, because found blocks later matches: with mods
            // nvlother then nvlteleportblocks, register stays false and the tab is not added.
            if(mod.getModId().startsWith("nvl") && !found){
                // First found
                if(!mod.getModId().equals("nvlteleportblocks")){

                   NVLConfig.nvlLogger.logLine("NVLItemGroup","Found:"+mod.getModId());
                }else{
                    NVLConfig.nvlLogger.logLine("NVLItemGroup","Found myself");
                    register = true;
                }
                found = true;
            }
        }
        if(register){
            NVLConfig.nvlLogger.logLine("NVLItemGroup", "Registering creative tab");
            CREATIVE_MODE_TAB.register(bus);
        }else{
            NVLConfig.nvlLogger.logLine("NVLItemGroup", "Tab already found. Do not register it again.");
        }
    }

    public  static boolean findTab(){
        boolean found = false;
        for(var tab : CreativeModeTabs.allTabs()) {

            String mid = tab.getIconItem().getItem().getCreatorModId(tab.getIconItem());
            if(mid != null && mid.startsWith("nvl")) {
                tabFound = mid;
                found = true;
                NVLConfig.nvlLogger.logLine("NVLItemGroup", "ItemGroup found: "+ tab + ":"+mid);
            }
        }
        return found;
    }
}
