package hu.tornetia.nvlteleportblocks.components.helpers;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/***
 * Item kezelő statikus függvényok
 */
public class NVLHelperItemStack {
    /***
     * Item nevének állítása
     * @param stack {@link ItemStack}, ehhez állítja az nevet {@link DataComponents#CUSTOM_NAME}
     * @param text {@link Component} név
     * @return {@link ItemStack}, mint változtatás
     */
    public static ItemStack SetHoverName(ItemStack stack, Component text) {
        // This changes the given stack in place, and the same object is returned, not a copy.
        stack.set(DataComponents.CUSTOM_NAME, text);
        return stack;
    }
}
