/*
 * Declares a creative-mode tab that several mods whose ids start with "nvl" share, and decides at
 * startup whether this mod registers it. register walks the loading mod list and attaches the
 * tab's deferred register to the event bus only when this mod is the first "nvl" mod in that list.
 * findTab is used later, once tabs exist: it scans every built tab and records in tabFound the
 * creator mod id of a tab whose icon item comes from an "nvl" mod.
 */
package hu.tornetia.nvlteleportblocks.forge.components;

import hu.tornetia.nvlteleportblocks.forge.Setup.NVLConfig;
import hu.tornetia.nvlteleportblocks.forge.Setup.NVLItemRegistry;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.LoadingModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class NVLItemGroup {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nvlteleportblocks");

    public static final RegistryObject<CreativeModeTab> NVL_TAB =
            CREATIVE_MODE_TAB.register("nvl_tools_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(NVLItemRegistry.Item_Logo.get()))
                    .title(Component.translatable("itemgroup.nvlteleportblocks.nvl_tools_tab"))
                    .build());

    /**
     * Empty until findTab matches a tab; after that it holds the matching icon's creator mod id.
     */
    public static String tabFound="";

    public static void register(IEventBus eventBus) {

        boolean found = false;
        boolean register = false;
        LoadingModList modList = FMLLoader.getLoadingModList();
        List<ModInfo> mods = modList.getMods();
        // Only the first loaded "nvl" mod registers the shared tab
        for (ModInfo mod : mods) {
            // found is set on the first match, so every later "nvl" mod is skipped; e.g. with
            // nvlother listed before nvlteleportblocks, register stays false.
            if (mod.getModId().startsWith("nvl") && !found) {
                if (!mod.getModId().equals("nvlteleportblocks")) {
                    logLine("Found:"+mod.getModId());
                } else {
                    logLine("Found myself");
                    register=true;
                }
                found = true;

            }
        }
        // The deferred register must be attached to the mod event bus during setup, or the tab
        // declared above is never created.
        if (register) {
            logLine("Registering creative tab");
            CREATIVE_MODE_TAB.register(eventBus);
        }
        else
            logLine("Tab already found. Do not register it again.");
    }

    /**
     * Later matches overwrite earlier ones, so tabFound ends up holding the last matching tab in
     * allTabs order.
     */
    public static void findTab(){
        boolean found=false;
        for(CreativeModeTab creativeModeTab:CreativeModeTabs.allTabs()){
            // getCreatorModId can yield null, which the next check skips.
            String mid=creativeModeTab.getIconItem().getItem().getCreatorModId(creativeModeTab.getIconItem());
            if(mid !=null && mid.startsWith("nvl")){
                tabFound=mid;
                found=true;
                logLine("ItemGroup found: "+creativeModeTab+":"+mid);
            }
        }
    }

    private static void logLine(String msg) {
        NVLConfig.nvlLogger.logLine("NVLItemGroup", msg);
    }

}
