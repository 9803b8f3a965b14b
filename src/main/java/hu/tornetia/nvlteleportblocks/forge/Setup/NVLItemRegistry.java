/*
 * Registers the mod's standalone items and lists those that opt in on the mod's creative tab;
 * block items land in the same ITEMS register through NVLBlockRegistry.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup;

import hu.tornetia.nvlteleportblocks.forge.Items.NVLItemLogo;
import hu.tornetia.nvlteleportblocks.forge.Items.NVLItemTPCoordinateStorage;
import hu.tornetia.nvlteleportblocks.forge.components.NVLItemGroup;
import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLItemRegistry {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            NVLConfig.MOD_ID);

    public static final RegistryObject<Item> Item_Logo = ITEMS.register("nvl_item_logo", NVLItemLogo::new);

    /**
     * The data component is read inside the supplier, so it must already be in its registry when
     * items are built; each coordinate storage item starts with the DEFAULT properties value.
     */
    public static final RegistryObject<NVLItemTPCoordinateStorage> Item_TPCS =
            ITEMS.register("nvl_item_tpcs", () -> new
                    NVLItemTPCoordinateStorage(
                            defaultItemProperties()
                                    .component(
                                            NVLDataComponentRegistry.TPCS_PROPERTIES.get(),
                                            NVLItemTPCoordinateStorage.NVLItemTPCSProperties.DEFAULT
                                    ))
            );

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    //client side
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        if (NVLItemGroup.tabFound.isEmpty()) NVLItemGroup.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (var e : ITEMS.getEntries()) {
                // BlockItems placed here by NVLBlockRegistry fail the NVLItem test, so blocks
                // reach the tab only through NVLBlockRegistry.AddCreative.
                if (e.get() instanceof NVLItem nvi && nvi.getRegisterCreativeTab())
                    event.accept(e);
            }
        }
    }

    /**
     * Returns fresh properties on each call, so items never share one builder.
     */
    private static Item.Properties defaultItemProperties() {
        return new Item.Properties();
    }


}
