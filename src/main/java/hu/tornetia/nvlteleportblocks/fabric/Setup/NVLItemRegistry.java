package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.NVLTeleportBlocks;
import hu.tornetia.nvlteleportblocks.fabric.Items.NVLItemLogo;
import hu.tornetia.nvlteleportblocks.fabric.Items.NVLItemTPCoordinateStorage;
import hu.tornetia.nvlteleportblocks.fabric.components.NVLItemGroup;
import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLItem;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers the mod's plain items and adds the ones meant for the creative tab to it. Items are
 * registered by static field initializers when the class first loads. register() triggers that and
 * attaches a tab listener that adds every collected item.
 */
public class NVLItemRegistry {
    /**
     * Must stay above the item fields, because their initializers append to it in text order.
     */
    public static final ArrayList<class_1792> ITEMS = new ArrayList<>();

    public static final class_1792 Item_Logo =
            RegisterItem("nvl_item_logo", new NVLItemLogo());

    public static final class_1792 Item_TPCS =
            RegisterItem("nvl_item_tpcs", new NVLItemTPCoordinateStorage(new class_1792.class_1793()));

    /**
     * Items whose getRegisterCreativeTab is false, such as the logo item, are registered but kept
     * out of the list.
     */
    private static class_1792 RegisterItem(String name, NVLItem item) {
        class_1792 i = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(NVLTeleportBlocks.MOD_ID,name), item);
        if(item.getRegisterCreativeTab()) ITEMS.add(i);
        return i;
    }


    private static void addToItemGroups(FabricItemGroupEntries entries) {
        for(class_1792 i : ITEMS) {
            entries.method_45421(i);
        }
    }

    public static void register() {
        // If no tab is found, no item is added to a tab and no log line is written.
        if (NVLItemGroup.tab_found == null) NVLItemGroup.findTab();
        if (NVLItemGroup.tab_found != null) {
            NVLConfig.nvlLogger.logLine("ItemRegistry", "Register into "+NVLItemGroup.tab_found);
            ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).register(NVLItemRegistry::addToItemGroups);
        }
    }

}
