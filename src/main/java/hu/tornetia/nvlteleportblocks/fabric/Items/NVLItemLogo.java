package hu.tornetia.nvlteleportblocks.fabric.Items;

import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {
    /**
     * Keeps it out of NVLItemRegistry.ITEMS, so it is registered but never added to a creative
     * tab.
     */
    public NVLItemLogo() {
        super();
        //This item is just for decoration (Logo)
        setRegisterCreativeTab(false);
    }
}
