/*
 * Registers the sender and target blocks, each with a block item of the same name, and offers
 * flagged blocks to a creative tab. registerBlock registers the block in BLOCKS, then registers
 * the item in NVLItemRegistry.ITEMS, and wraps both holders in an NVLBlockRegistryObject.
 * AddCreative asks NVLItemGroup for the tab namespace on first use, then adds each entry whose
 * getRegisterCreativeTab returns true.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup;

import hu.tornetia.nvlteleportblocks.neoforge.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.neoforge.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.neoforge.components.NVLItemGroup;
import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLBlock;
import hu.tornetia.nvlteleportblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockRegistry implements NVLInterfaceLogger {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks(NVLConfig.MOD_ID);
    
    @SuppressWarnings("SameParameterValue")
    private static NVLBlockRegistryObject registerBlock(String name, Supplier<Block> blockSupplier) {
        NVLBlockRegistryObject r = new NVLBlockRegistryObject(BLOCKS.register(name, blockSupplier));
        // The lambda captures r and calls r.block.get() only when the item is built, so the block
        // must be registered before its item is created.
        r.blockItem = NVLItemRegistry.ITEMS.register(name, () -> new BlockItem(r.block.get(), new Item.Properties()));
        return r;
    }
    
    public static final NVLBlockRegistryObject 
        NVL_Block_TS = registerBlock("nvl_block_ts", 
            () -> new NVLBlockTeleportSender(Blocks.QUARTZ_BLOCK.properties()));
    
    // **************************************************************
    
    public static final NVLBlockRegistryObject 
        NVL_Block_TT = registerBlock("nvl_block_tt", 
            () -> new NVLBlockTeleportTarget(Blocks.QUARTZ_BLOCK.properties()));

	/**
	 * Pairs a block holder with its item holder; blockItem stays null until registerBlock assigns
	 * it, just before returning the object.
	 */
	public static class NVLBlockRegistryObject {
        public DeferredHolder<Block, Block> block;
		public DeferredItem<Item> blockItem = null;

        private NVLBlockRegistryObject(DeferredHolder<Block, Block> block) {
            this.block = block;
        }
    }	

    /* ****************************************************************************************** */

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

    // -----------------------------------------------------------------------------------------------

    public static void 
    AddCreative(BuildCreativeModeTabContentsEvent event) {
        if (NVLItemGroup.tabFound.isEmpty())
            NVLItemGroup.findTab();
        // Only the namespace of the tab key is compared with tabFound, so every tab in that
        // namespace receives these blocks.
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (var e: BLOCKS.getEntries()) {
                // Each entry is cast to NVLBlock, so any block registered in BLOCKS must extend
                // NVLBlock or this loop throws ClassCastException.
                if (((NVLBlock) e.get()).getRegisterCreativeTab()) {
                    event.accept(e.get());
                }
            }
        }
    }
}
