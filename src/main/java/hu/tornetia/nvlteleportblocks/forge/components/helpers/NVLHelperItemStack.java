/*
 * Sets a stack's custom name component in place and returns the same stack, so the call can be
 * chained.
 */
package hu.tornetia.nvlteleportblocks.forge.components.helpers;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class NVLHelperItemStack {
    public static ItemStack SetHoverName(ItemStack stack, Component text) {
        stack.set(DataComponents.CUSTOM_NAME, text);
        return stack;
    }

}
