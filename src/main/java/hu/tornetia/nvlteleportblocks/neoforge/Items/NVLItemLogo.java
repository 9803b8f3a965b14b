/*
 * Item that opts out of being listed in the creative tab.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Items;

import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {

    public NVLItemLogo() {
        setRegisterCreativeTab(false);
    }

}
