/*
 * Stores the given text on the stack under one fixed data component type and returns that same
 * mutated stack, so calls can be chained.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.helpers;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class NVLHelperItemStack {
    public static class_1799 SetHoverName(class_1799 stack, class_2561 text){
        stack.method_57379(class_9334.field_49631,text);
        return stack;
    }
}
