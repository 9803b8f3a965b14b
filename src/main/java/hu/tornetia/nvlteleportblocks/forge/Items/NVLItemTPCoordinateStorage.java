/*
 * Stores a teleport target's block coordinates and dimension path on an item stack and hands them
 * to a sender block. Using the item on a target block writes an NVLItemTPCSProperties record to
 * the stack through the TPCS_PROPERTIES data component. Using it on a sender block reads that
 * record back and, if it is set and its dimension matches, passes the position to the sender's
 * SetTarget and reports the returned message key. Chat feedback is sent only on the client side,
 * while the tooltip and highlight text show the stored location.
 */
package hu.tornetia.nvlteleportblocks.forge.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlteleportblocks.forge.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlteleportblocks.forge.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.forge.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.forge.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.forge.components.base_classes.NVLItem;
import hu.tornetia.nvlteleportblocks.forge.components.helpers.NVLHelperTextUtils;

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

    /**
     * Both the target and sender branches return SUCCESS on each side; other blocks, or a null
     * player, fall through to the base class behaviour.
     */
    @Override
    @NotNull
    public InteractionResult useOn(UseOnContext pContext) {
        InteractionResult r;
        Level level = pContext.getLevel();
        Player player = pContext.getPlayer();
        BlockPos p = pContext.getClickedPos();
        Block b = level.getBlockState(p).getBlock();
        if (b instanceof NVLBlockTeleportTarget && player != null) {
            NVLItemTPCSProperties props;
            Component s;


            // Records the clicked block and the dimension path without its namespace: clicking
            // (10, 64, -5) in the nether stores (10, 64, -5, "the_nether") and shows " the_nether
            // [10.64.-5]".
            props = new NVLItemTPCSProperties(p.getX(), p.getY(), p.getZ(), level.dimension().location().getPath());
            s = Component.literal(" " + level.dimension().location().getPath() + " [" + p.getX() + "." + p.getY() + "." + p.getZ() + "]");
            setProperties(pContext.getItemInHand(), props);

            SendMessage(level, player, "configured", s);
            r = InteractionResult.SUCCESS;
        } else if (b instanceof NVLBlockTeleportSender && player != null) {

            // If the block entity is missing or of another type, no message is sent and SUCCESS is
            // still returned.
            BlockEntity be = level.getExistingBlockEntity(p);
            if (be instanceof NVLBlockEntityTeleportSender) {
                ItemStack stack = pContext.getItemInHand();
                NVLItemTPCSProperties props = getProperties(stack);
                // getProperties returns DEFAULT for a stack without the component, and record
                // equality compares all four fields, so this detects an unconfigured item.
                if (!props.equals(NVLItemTPCSProperties.DEFAULT)) {
                    // Only paths are compared, not namespaces, so a target stored in another
                    // dimension gives wrong_dimension and SetTarget is not called.
                    if (props.dim.equals(level.dimension().location().getPath())) {

                        BlockPos pos = new BlockPos(props.x, props.y, props.z);
                        // Result is "messageKey" or "messageKey:extra"
                        String k=((NVLBlockEntityTeleportSender) be).SetTarget(pos);
                        // Example: "k:5" gives the key "k" and the extra text "5"; a result
                        // without a colon gives an empty extra, and anything after a second colon
                        // is dropped.
                        String[] parts=k.split(":");
                        Component ext=Component.literal("");
                        if(parts.length>1){
                            ext=Component.literal(parts[1]);
                        }
                        SendMessage(level, player, parts[0],ext);

                    } else {
                        SendMessage(level, player, "wrong_dimension");

                    }
                } else {
                    SendMessage(level, player, "no_config");
                }
            }
            r = InteractionResult.SUCCESS;

        } else {
            r = super.useOn(pContext);
        }
        return r;
    }

    /**
     * Sends only on the client copy of the level, so the player sees one message even though useOn
     * runs on both sides; a null level sends nothing.
     */
    private void SendMessage(Level level, Player player, String key){
        if (level != null) {
            if (level.isClientSide)
                player.sendSystemMessage(NVLHelperTextUtils.getLTTC("item",key,41953));
        }
    }
    /**
     * Same as above, but msg is appended after the keyed text; mergeComponents changes the freshly
     * built key component, not msg.
     */
    private void SendMessage(Level level, Player player, String key,Component msg){
        if (level != null) {
            if (level.isClientSide)
                player.sendSystemMessage(NVLHelperTextUtils.mergeComponents(NVLHelperTextUtils.getLTTC("item",key,41953),msg));
        }
    }

    /**
     * The location held in the stack's data component. CODEC is the field-keyed form and
     * NETWORK_CODEC the byte stream form, and both carry x, y, z and dim in that order.
     */
    public record NVLItemTPCSProperties(int x, int y, int z, String dim) {
        public static final Codec<NVLItemTPCSProperties> CODEC = RecordCodecBuilder.create(builder -> builder.group(

                        Codec.INT
                                .fieldOf("x")
                                .forGetter(NVLItemTPCSProperties::x),
                        Codec.INT
                                .fieldOf("y")
                                .forGetter(NVLItemTPCSProperties::y),
                        Codec.INT
                                .fieldOf("z")
                                .forGetter(NVLItemTPCSProperties::z),
                        Codec.STRING
                                .fieldOf("dim")
                                .forGetter(NVLItemTPCSProperties::dim)

                )
                .apply(builder, NVLItemTPCSProperties::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, NVLItemTPCSProperties> NETWORK_CODEC = StreamCodec.composite(
                ByteBufCodecs.INT,
                NVLItemTPCSProperties::x,
                ByteBufCodecs.INT,
                NVLItemTPCSProperties::y,
                ByteBufCodecs.INT,
                NVLItemTPCSProperties::z,
                ByteBufCodecs.STRING_UTF8,
                NVLItemTPCSProperties::dim,
                NVLItemTPCSProperties::new
        );

        /**
         * The value for stacks without the component; its empty dim is what getHighlightTip and
         * appendHoverText test to tell that an item is unconfigured.
         */
        public static final NVLItemTPCSProperties DEFAULT = new NVLItemTPCSProperties(0, 0, 0, "");
    }
    /**
     * Never returns null: a stack without the component gets DEFAULT.
     */
    public static NVLItemTPCSProperties getProperties(ItemStack stack) {
        return stack.getOrDefault(NVLDataComponentRegistry.TPCS_PROPERTIES.get(), NVLItemTPCSProperties.DEFAULT);
    }
    /**
     * Replaces any location already stored on this stack.
     */
    public static void setProperties(ItemStack stack, NVLItemTPCSProperties properties) {
        stack.set(NVLDataComponentRegistry.TPCS_PROPERTIES.get(), properties);
    }

    /**
     * An empty dim shows the plain item name key; otherwise the result is the configured label
     * followed by text such as "overworld,10 64 -5".
     */
    public Component getHighlightTip(ItemStack item, Component displayName) {

        NVLItemTPCSProperties p = getProperties(item);

        return (p.dim.isEmpty()) ? NVLHelperTextUtils.getLTT("item","nvl_item_tpcs") : NVLHelperTextUtils.mergeComponents(NVLHelperTextUtils.getLTTC("item", "configured", 41953), Component.literal(p.dim + "," + p.x + " " + p.y + " " + p.z));

    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull Item.TooltipContext pContext, List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        NVLItemTPCSProperties p = getProperties(pStack);
        // The location line is added only when configured, and ahead of the base class tooltip
        // lines.
        if (!p.dim.isEmpty())
            pTooltipComponents.add(NVLHelperTextUtils.mergeComponents(NVLHelperTextUtils.getLTTC("item", "configured", 41953), Component.literal(p.dim + "," + p.x + " " + p.y + " " + p.z)));
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }

}
