/*
 * Item stack helper that sets a stack's custom name component.
 */
package hu.tornetia.nvlteleportblocks.neoforge.components.helpers;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("unused")
public class NVLHelperItemStack {

    public static ItemStack SetHoverName(ItemStack stack,Component text){
        // The given stack itself is changed; the returned reference is that same stack, for
        // chaining.
        stack.set(DataComponents.CUSTOM_NAME, text);
        return stack;
    }
}
