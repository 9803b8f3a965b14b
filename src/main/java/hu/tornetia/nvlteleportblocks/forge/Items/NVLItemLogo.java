/*
 * An item that its base class keeps out of the creative tab.
 */
package hu.tornetia.nvlteleportblocks.forge.Items;

import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {


    public NVLItemLogo() {

        setRegisterCreativeTab(false);
    }

}
