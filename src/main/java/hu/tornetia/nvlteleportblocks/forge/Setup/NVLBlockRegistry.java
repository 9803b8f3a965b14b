/*
 * Registers the sender and target blocks, each paired with a BlockItem of the same name in the
 * item register, and offers them to the mod's creative tab. Each block's RegistryObject and its
 * item's are kept together in one NVLBlockRegistryObject.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup;

import hu.tornetia.nvlteleportblocks.forge.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.forge.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.forge.components.NVLItemGroup;
import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLBlock;
import hu.tornetia.nvlteleportblocks.forge.components.interfaces.NVLInterfaceLogger;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLBlockRegistry implements NVLInterfaceLogger  {


    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, NVLConfig.MOD_ID);

    private static NVLBlockRegistryObject registerBlock(final String name, final Supplier<Block> blockSupplier){
        NVLBlockRegistryObject r = new NVLBlockRegistryObject(BLOCKS.register(name,blockSupplier));
        // The item supplier reads r.block lazily, so the block exists by the time the item is
        // built; block items need no separate entry in NVLItemRegistry.
        r.blockItem=NVLItemRegistry.ITEMS.register(name, () -> new BlockItem(r.block.get(),new Item.Properties()));
        return r;
    }

    public static final NVLBlockRegistryObject NVL_Block_TS =
            registerBlock("nvl_block_ts", () -> new NVLBlockTeleportSender(Blocks.QUARTZ_BLOCK.properties()));
    public static final NVLBlockRegistryObject NVL_Block_TT =
            registerBlock("nvl_block_tt", () -> new NVLBlockTeleportTarget(Blocks.QUARTZ_BLOCK.properties()));

    public static void register(IEventBus bus){
        BLOCKS.register(bus);
    }

    //client side
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        // The tab namespace is looked up only while tabFound is still empty, and is then reused
        // for later events.
        if (NVLItemGroup.tabFound.isEmpty()) NVLItemGroup.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (var e:BLOCKS.getEntries()) {
                // The cast assumes every entry in BLOCKS is an NVLBlock; each block decides
                // through getRegisterCreativeTab whether it appears in the tab.
                if (((NVLBlock)e.get()).getRegisterCreativeTab())
                    event.accept(e);
            }
        }
    }
    /**
     * Holder whose blockItem is filled in by registerBlock right after construction.
     */
    public static class NVLBlockRegistryObject{
        public RegistryObject<Block> block;
        public RegistryObject<Item> blockItem = null;

        private NVLBlockRegistryObject(RegistryObject<Block> block){
            this.block=block;
        }
    }

}
