/*
 * Declares an item subclass whose constructor switches off the base class's creative-tab
 * registration flag.
 */
package hu.tornetia.nvlteleportblocks.Items;

import hu.tornetia.nvlteleportblocks.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {

	public NVLItemLogo() {
		this.setRegisterCreativeTab(false);
	}

}
