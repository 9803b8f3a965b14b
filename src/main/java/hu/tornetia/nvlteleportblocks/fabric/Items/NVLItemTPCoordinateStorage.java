/*
 * Lets a player copy a teleport target block's position and dimension into an item stack, then
 * paste it into a teleport sender's block entity. The use-on-block handler checks the clicked
 * block. On a target, it stores an NVLItemTPCSProperties record in the stack's TPCS_PROPERTIES
 * data component. On a sender, it reads that record back and passes the position to SetTarget. The
 * item's name and tooltip are built from the stored record, with DEFAULT standing for an
 * unconfigured item.
 */
package hu.tornetia.nvlteleportblocks.fabric.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.fabric.components.base_classes.NVLItem;
import hu.tornetia.nvlteleportblocks.fabric.components.helpers.NVLDimensionHelper;
import hu.tornetia.nvlteleportblocks.fabric.components.helpers.NVLHelperTextUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_9139;

public class NVLItemTPCoordinateStorage extends NVLItem {
    public NVLItemTPCoordinateStorage(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7884(class_1838 pContext) {
        class_1269 r;
        //Get infos
        class_1937 level = pContext.method_8045();
        // The stored dimension is later compared with this one as a plain string, so both must
        // come from this same helper.
        String d = NVLDimensionHelper.getName(level);
        class_1657 player = pContext.method_8036();
        class_2338 p = pContext.method_8037();
        class_2248 b = level.method_8320(p).method_26204();
        //Config for the target
        if(b instanceof NVLBlockTeleportTarget && player != null) {
            // Get TPCS properties
            NVLItemTPCSProperties props = new NVLItemTPCSProperties(p.method_10263(),p.method_10264(),p.method_10260(),d);
            //Position text for the message
            class_2561 s = class_2561.method_43470(" " + d + " ["+p.method_10263()+"."+p.method_10264()+"."+p.method_10260()+"]");
            //Set properties to the item, and show the message
            setProperties(pContext.method_8041(), props);
            // Example: a target at (12, 70, -3) adds the suffix " <dim> [12.70.-3]" after the
            // "configured" text.
            SendMessage(level, player, "configured", s);
            r = class_1269.field_5812;
        //Transfer properties to the sender
        } else if(b instanceof NVLBlockTeleportSender && player != null) {
            class_2586 be = level.method_8321(p);
            if(be instanceof NVLBlockEntityTeleportSender) {
                class_1799 stack = pContext.method_8041();
                NVLItemTPCSProperties props = getProperties(stack);
                //Check item properties
                if (!props.equals(NVLItemTPCSProperties.DEFAULT)) {
                    //We can only teleport in the same dimension
                    if(props.dim.equals(d)) {
                        class_2338 pos = new class_2338(props.x, props.y, props.z);
                        //Set the data to sender (send and receive message)
                        String key = ((NVLBlockEntityTeleportSender) be).SetTarget(pos);
                        // SetTarget returns "key" or "key:extra". For "a:b", the "a" message is
                        // shown followed by "b". A key without a colon gets an empty extra, and
                        // anything after a second colon is dropped.
                        String[] parts = key.split(":");
                        class_2561 ext = parts.length > 1 ? class_2561.method_43470(parts[1]) : class_2561.method_43470("");
                        SendMessage(level, player, parts[0], ext);
                    } else {
                        SendMessage(level, player, "wrong_dimension");
                    }
                } else {
                    SendMessage(level, player, "no_config");
                }
            }
            // A click on a sender block counts as handled even if its block entity is not a sender
            // entity, so the inherited handling never runs there.
            r = class_1269.field_5812;
        } else {
            r = super.method_7884(pContext);
        }
        return r;
    }

    //Show the player a message if we are on the client...
    private void SendMessage(class_1937 level, class_1657 player, String key) {
        // Sending only when this flag is set keeps the player to one copy of each message when the
        // handler runs on both sides.
        if (level != null && level.field_9236) {
            player.method_43496(NVLHelperTextUtils.getLTTC("item", key, 41953));
        }
    }

    //Show the player a message with variable content if we are on the client...
    private void SendMessage(class_1937 level, class_1657 player, String key, class_2561 subMessage) {
        if (level != null && level.field_9236) {
            player.method_43496(
                    NVLHelperTextUtils.mergeComponents(
                            NVLHelperTextUtils.getLTTC("item", key, 41953),
                            subMessage
                    ));
        }
    }

    //Properties for the item
    public record NVLItemTPCSProperties(int x, int y, int z, String dim) {
        /**
         * Persistent form of the record. The field names are the saved keys, so renaming them
         * stops older saved stacks from decoding.
         */
        public static final Codec<NVLItemTPCSProperties> CODEC = RecordCodecBuilder.create(
                instance -> instance.group(
                        Codec.INT.fieldOf("x").forGetter(NVLItemTPCSProperties::x),
                        Codec.INT.fieldOf("y").forGetter(NVLItemTPCSProperties::y),
                        Codec.INT.fieldOf("z").forGetter(NVLItemTPCSProperties::z),
                        Codec.STRING.fieldOf("dim").forGetter(NVLItemTPCSProperties::dim)
                )
                .apply(instance, NVLItemTPCSProperties::new));
        /**
         * Network form: each record travels as one NBT compound, whose keys must match between
         * encode and decode.
         */
        public static final class_9139<ByteBuf, NVLItemTPCSProperties> NETWORK_CODEC = new class_9139<>() {
            @Override
            public NVLItemTPCSProperties decode(ByteBuf byteBuf) {
                class_2487 nbt = new class_2487();
                class_2487 read = class_2540.method_56345(byteBuf);
                // If no compound is read, decoding goes on with an empty one, so the getters
                // return their defaults instead of hitting null.
                if (read != null) nbt = read;
                return new NVLItemTPCSProperties(nbt.method_10550("x"),nbt.method_10550("y"),nbt.method_10550("z"),nbt.method_10558("dim"));
            }

            @Override
            public void encode(ByteBuf byteBuf, NVLItemTPCSProperties props) {
                class_2487 nbt = new class_2487();
                nbt.method_10569("x",props.x);
                nbt.method_10569("y",props.y);
                nbt.method_10569("z",props.z);
                nbt.method_10582("dim",props.dim);
                class_2540.method_56341(byteBuf,nbt);
            }
        };
        public static final NVLItemTPCSProperties DEFAULT = new NVLItemTPCSProperties(0,0,0,"");
    }

    //Helper functions
    public static NVLItemTPCSProperties getProperties(class_1799 stack) {
        // Never returns null: a stack without the component yields DEFAULT.
        return stack.method_57825(NVLDataComponentRegistry.TPCS_PROPERTIES, NVLItemTPCSProperties.DEFAULT);
    }

    public static void setProperties(class_1799 stack, NVLItemTPCSProperties properties) {
        stack.method_57379(NVLDataComponentRegistry.TPCS_PROPERTIES, properties);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        NVLItemTPCSProperties p = getProperties(stack);
        // An empty dimension counts as unconfigured here. Otherwise the name becomes the
        // "configured" text plus "dim,x y z", e.g. ending in ",12 70 -3".
        return (p.dim.isEmpty()? NVLHelperTextUtils.getLTT("item", "nvl_item_tpcs") :
                NVLHelperTextUtils.mergeComponents(
                        NVLHelperTextUtils.getLTTC("item", "configured", 41953)  ,
                        class_2561.method_43470(p.dim + ","+p.x+" "+p.y+" "+p.z)
                )
        );
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 tooltipFlag) {
        NVLItemTPCSProperties p = getProperties(stack);
        // Once configured, the display name shows coordinates, so the plain item name is added to
        // the tooltip instead.
        if(!p.dim.isEmpty()) tooltip.add(NVLHelperTextUtils.getLTT("item", "nvl_item_tpcs"));
        super.method_7851(stack, context, tooltip, tooltipFlag);
    }
}
