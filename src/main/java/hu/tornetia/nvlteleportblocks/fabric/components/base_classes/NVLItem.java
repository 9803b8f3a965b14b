package hu.tornetia.nvlteleportblocks.fabric.components.base_classes;

import hu.tornetia.nvlteleportblocks.fabric.components.interfaces.NVLInterfaceBlockBaseFunctions;

import net.minecraft.class_1792;

/**
 * Common base for the mod's items. Every item gets a creative tab entry unless it turns it off.
 */
public class NVLItem extends class_1792 implements NVLInterfaceBlockBaseFunctions {

    private boolean registerCreativeTab = true;

    public NVLItem() {
        this(new class_1792.class_1793());
    }

    public NVLItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public void setRegisterCreativeTab(boolean registerCreativeTab) {
        this.registerCreativeTab = registerCreativeTab;
    }

    @Override
    public boolean getRegisterCreativeTab() {
        return registerCreativeTab;
    }
}
