/*
 * Item that stores a teleport target's position and dimension in an item-stack data component and
 * applies them to sender blocks. Using it on a target block records the clicked position and the
 * dimension path. Using it on a sender block reads the stored value and passes the position to the
 * sender's block entity through SetTarget, but only when the stored dimension path equals the
 * current one. The record type carries a persistent codec and a network codec for the component,
 * and its DEFAULT value marks a stack with no stored target. The tooltip and highlight text show
 * the stored location once a dimension is set.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlteleportblocks.neoforge.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlteleportblocks.neoforge.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.neoforge.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.neoforge.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.neoforge.components.base_classes.NVLItem;
import hu.tornetia.nvlteleportblocks.neoforge.components.helpers.NVLHelperTextUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;

public class NVLItemTPCoordinateStorage extends NVLItem {

    public NVLItemTPCoordinateStorage(Item.Properties props) {
        super(props);
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();
        BlockPos clickedPos = context.getClickedPos();
        Block block = level.getBlockState(clickedPos).getBlock();

        InteractionResult result;
        // useOn runs on both client and server, so the stack is written on each side, while
        // SendMessage shows text only on the client.
        if (block instanceof NVLBlockTeleportTarget && player != null) {
            // Only the path of the dimension id is stored, e.g. overworld from
            // minecraft:overworld, without the namespace.
            NVLItemTPCSProperties props = new NVLItemTPCSProperties(clickedPos.getX(), clickedPos.getY(), clickedPos.getZ(), level.dimension().location().getPath());
            // Appended after the translated "configured" text, e.g. " overworld [10.64.-3]".
            Component message = Component.literal(" " + level.dimension().location().getPath() + " [" + clickedPos.getX() + "." + clickedPos.getY() + "." + clickedPos.getZ() + "]");
            setProperties(context.getItemInHand(), props);
            SendMessage(level, player, "configured", message);
            result = InteractionResult.SUCCESS;
        } else if (block instanceof NVLBlockTeleportSender && player != null) {
            BlockEntity be = level.getBlockEntity(clickedPos);
            // Any other block entity on a sender block gives no message but still returns SUCCESS.
            if (be instanceof NVLBlockEntityTeleportSender) {
                ItemStack stack = context.getItemInHand();
                NVLItemTPCSProperties props = getProperties(stack);
                // Record equality covers all four fields, so only a value exactly equal to DEFAULT
                // counts as unconfigured and gives no_config.
                if (!props.equals(NVLItemTPCSProperties.DEFAULT)) {
                    // Targets are applied only within the same dimension path; the stored position
                    // is not checked here for a target block.
                    if (props.dim.equals(level.dimension().location().getPath())) {
                        BlockPos p = new BlockPos(props.x, props.y, props.z);
                        // Result is "messageKey" or "messageKey:extraText"
                        String key = ((NVLBlockEntityTeleportSender) be).SetTarget(p);
                        // For "set:abc", keys[0] is "set" and keys[1] is "abc"; text after a
                        // second colon is dropped, e.g. "a:b:c" shows only "b".
                        String[] keys = key.split(":");
                        Component ext = keys.length > 1 ? Component.literal(keys[1]) : Component.literal("");
                        SendMessage(level, player, keys[0], ext);
                    } else {
                        SendMessage(level, player, "wrong_dimension");
                    }
                } else
                    SendMessage(level, player, "no_config");
            }
            // A click on a sender block ends in SUCCESS without calling super.useOn, even when no
            // message was sent.
            result = InteractionResult.SUCCESS;
        } else
            result = super.useOn(context);
        return result;
    }

    /**
     * Does nothing on the server; on the client it shows the item.nvlteleportblocks.<key>
     * translation in colour 0xa3e1.
     */
    private void SendMessage(Level level, Player player, String key) {
        if (level != null && level.isClientSide)
            player.sendSystemMessage(NVLHelperTextUtils.getLTTC("item", key, 0xa3e1));
    }

    /**
     * Same as the overload above, with msg appended after the translated text.
     */
    private void SendMessage(Level level, Player player, String key, Component msg) {
        if (level != null && level.isClientSide)
            player.sendSystemMessage(NVLHelperTextUtils.mergeComponents(NVLHelperTextUtils.getLTTC("item", key, 0xa3e1), msg));
    }


    /**
     * Stored target: block coordinates plus the dimension path, kept as the TPCS_PROPERTIES data
     * component value.
     */
    public record NVLItemTPCSProperties(int x, int y, int z, String dim) {


        /**
         * Saved form with the fields x, y, z and dim; fieldOf makes all four required when
         * decoding.
         */
        public static final Codec<NVLItemTPCSProperties> CODEC = RecordCodecBuilder.create(builder -> builder.group(
                Codec.INT.fieldOf("x").forGetter(NVLItemTPCSProperties::x),
                Codec.INT.fieldOf("y").forGetter(NVLItemTPCSProperties::y),
                Codec.INT.fieldOf("z").forGetter(NVLItemTPCSProperties::z),
                Codec.STRING.fieldOf("dim").forGetter(NVLItemTPCSProperties::dim)
        ).apply(builder, NVLItemTPCSProperties::new));

        /**
         * Sync form: three ints and then a UTF-8 string, encoded and decoded in this order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, NVLItemTPCSProperties> NETWORK_CODEC = StreamCodec.composite(
                ByteBufCodecs.INT, NVLItemTPCSProperties::x,
                ByteBufCodecs.INT, NVLItemTPCSProperties::y,
                ByteBufCodecs.INT, NVLItemTPCSProperties::z,
                ByteBufCodecs.STRING_UTF8, NVLItemTPCSProperties::dim,
                NVLItemTPCSProperties::new
        );

        /**
         * Returned for stacks that lack the component; useOn treats it as "not configured".
         */
        public static final NVLItemTPCSProperties DEFAULT = new NVLItemTPCSProperties(0, 0, 0, "");
    }



    /**
     * Never returns null, because a stack without the component yields DEFAULT.
     */
    public static NVLItemTPCSProperties getProperties(ItemStack stack) {
        return stack.getOrDefault(NVLDataComponentRegistry.TPCS_PROPERTIES.get(), NVLItemTPCSProperties.DEFAULT);
    }

    /**
     * Replaces any target already stored on the stack.
     */
    public static void setProperties(ItemStack stack, NVLItemTPCSProperties properties) {
        stack.set(NVLDataComponentRegistry.TPCS_PROPERTIES.get(), properties);
    }

    /**
     * An empty dim, as in DEFAULT, gives the plain item name key; otherwise the text is
     * "configured" followed by e.g. "overworld,10 64 -3".
     */
    public @NotNull Component getHighlightTip(@NotNull ItemStack item, @NotNull Component displayName) {
        NVLItemTPCSProperties properties = getProperties(item);

        return properties.dim.isEmpty() ? NVLHelperTextUtils.getLTT("item", "nvl_item_tpcs") :
                NVLHelperTextUtils.mergeComponents(NVLHelperTextUtils.getLTTC("item", "configured", 0xa3e1), Component.literal(properties.dim + "," + properties.x + " " + properties.y + " " + properties.z));
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull Item.TooltipContext context, List<Component> tooltip, @NotNull TooltipFlag flag) {


            NVLItemTPCSProperties properties = getProperties(stack);

            // Stacks with no stored target add no line of their own.
            if (!properties.dim.isEmpty()) {
                tooltip.add(NVLHelperTextUtils.mergeComponents(NVLHelperTextUtils.getLTTC("item", "configured", 0xa3e1), Component.literal(properties.dim + "," + properties.x + " " + properties.y + " " + properties.z)));
            }

            // The base tooltip lines are added after the location line.
            super.appendHoverText(stack, context, tooltip, flag);
        }

}
