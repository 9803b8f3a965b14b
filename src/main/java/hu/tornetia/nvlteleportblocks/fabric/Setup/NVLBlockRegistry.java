/*
 * Registers the teleport sender and target blocks with a block item for each, and adds those items
 * to the mod's creative tab. Blocks are created and registered in static field initializers when
 * the class is first used. register() then finds the tab and attaches a listener that fills it
 * from the collected block items.
 */
package hu.tornetia.nvlteleportblocks.fabric.Setup;

import hu.tornetia.nvlteleportblocks.fabric.NVLTeleportBlocks;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.fabric.components.NVLItemGroup;
import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class NVLBlockRegistry implements NVLInterfaceLogger {
    /**
     * Must stay above the block fields: static initializers run in text order, and registerBlock
     * appends to this list, so it would still be null if declared below them.
     */
    private static final ArrayList<class_1747> blockItems = new ArrayList<>();

    /**
     * Both blocks copy the settings of the same existing block, and each shares its id path with
     * its block item.
     */
    public static final class_2248 NVL_Block_TS = registerBlock("nvl_block_ts",
            new NVLBlockTeleportSender(class_2246.field_10153.method_54095()));

    public static final class_2248 NVL_Block_TT = registerBlock("nvl_block_tt",
            new NVLBlockTeleportTarget(class_2246.field_10153.method_54095()));

    /**
     * The block item is registered first, under the same name in the item registry, and is kept
     * for the creative tab.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name,block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(NVLTeleportBlocks.MOD_ID, name), block);
    }

    private static void registerBlockItem(String name, class_2248 block) {
        class_1747 i = class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655(NVLTeleportBlocks.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
        blockItems.add(i);
    }

    public static void register() {
        // The tab is looked up lazily and may already have been found by the item registry. If it
        // stays null, the blocks remain registered but appear in no tab.
        if (NVLItemGroup.tab_found == null) NVLItemGroup.findTab();
        if (NVLItemGroup.tab_found != null) {
            NVLConfig.nvlLogger.logLine("BlockRegistry", "Register into "+NVLItemGroup.tab_found);
            ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).register(NVLBlockRegistry::addToItemGroups);
        }

    }

    private static void addToItemGroups(FabricItemGroupEntries entries) {
        for(class_1747 i : blockItems) {
            entries.method_45421(i);
        }
    }
}
