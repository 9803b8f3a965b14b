/*
 * Registers the mod's items in a deferred item register and offers flagged items to a creative
 * tab. The coordinate storage item is built with a data component taken from
 * NVLDataComponentRegistry. AddCreative asks NVLItemGroup for the tab namespace on first use, then
 * adds each NVLItem whose creative flag is set.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup;

import hu.tornetia.nvlteleportblocks.neoforge.Items.NVLItemLogo;
import hu.tornetia.nvlteleportblocks.neoforge.Items.NVLItemTPCoordinateStorage;
import hu.tornetia.nvlteleportblocks.neoforge.components.NVLItemGroup;
import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLItemRegistry {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NVLConfig.MOD_ID);

	//***********************************************************************************************
	
	public static final DeferredItem<Item> 
		Item_Logo = ITEMS.register("nvl_item_logo", NVLItemLogo::new);

    /**
     * TPCS_PROPERTIES.get() runs inside the supplier, so the data component type must be
     * registered before this item is built. Every new stack of the item starts with the DEFAULT
     * value.
     */
    public static final DeferredItem<NVLItemTPCoordinateStorage>
        Item_TPCS = ITEMS.register("nvl_item_tpcs",
            () -> new NVLItemTPCoordinateStorage(
                    NVLItemRegistry.defaultItemProperties()
                            .component(NVLDataComponentRegistry.TPCS_PROPERTIES.get(),
                                    NVLItemTPCoordinateStorage.NVLItemTPCSProperties.DEFAULT)));

	/* ****************************************************************************************** */
	
	private static Item.Properties defaultItemProperties() {
		// Returns a new Properties on each call, so a component added for one item does not carry
		// over to another.
		return new Item.Properties();
	}

	/* ****************************************************************************************** */
	
	public static void register(IEventBus bus) {
		ITEMS.register(bus);
    }

	// -----------------------------------------------------------------------------------------------

	public static void 
	AddCreative(BuildCreativeModeTabContentsEvent event) {
		if (NVLItemGroup.tabFound.isEmpty())
			NVLItemGroup.findTab();
		// A tab matches on namespace alone, so items go into every tab of that namespace.
		if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
			for (var e: ITEMS.getEntries()) {
				// Entries that are not NVLItem instances, such as the block items from
				// NVLBlockRegistry if they are not NVLItem, are skipped without being checked.
				if (e.get() instanceof NVLItem tempItem) {
					if (tempItem.getRegisterCreativeTab()) {
						event.accept(e.get());
					}
				}
			}				
		}
	}	
}
