/*
 * Defines a tool item that links a sender block to a target block by carrying the target's
 * coordinates in a data component on the stack. Using it on a target stores that block's position
 * and dimension path, and renames the stack to show them. Using it on a sender reads the stored
 * value back and passes the position to the sender's SetTarget, which checks it. Player feedback
 * goes through the two SendMessage overloads, which only act on the client side. The nested record
 * and its two codecs define how the stored value is saved to disk and sent over the network.
 */
package hu.tornetia.nvlteleportblocks.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlteleportblocks.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlteleportblocks.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.blocks.entityTarget.NVLBlockTeleportTarget;
import hu.tornetia.nvlteleportblocks.components.base_classes.NVLItem;
import hu.tornetia.nvlteleportblocks.components.helpers.NVLHelperItemStack;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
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
     * Called when this item is used when targeting a Block
     */
    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        // Starts as PASS so that clicks on unrelated blocks can be handed to the base class below.
        InteractionResult result = InteractionResult.PASS;

        Level level = context.getLevel();
        Player player = context.getPlayer();
        BlockPos pos = context.getClickedPos();
        Block block = level.getBlockState(pos).getBlock();

        // The player null check also guarantees that SendMessage never dereferences a null player.
        if(block instanceof NVLBlockTeleportTarget && player != null) {
            var propt = new NVLItemTPCSProperties(pos.getX(), pos.getY(), pos.getZ(), level.dimension().location().getPath());
            // For a target at (10, 64, -3) in the overworld, this builds " overworld [10.64.-3]",
            // which is used both as the stack name and as the chat suffix.
            Component msg = Component.literal(" " + level.dimension().location().getPath() + " [" + pos.getX() + "." + pos.getY() + "." + pos.getZ() + "]");
            // This runs on both sides because nothing checks isClientSide, so the client and
            // server copies of the stack receive the same component.
            setProperties(context.getItemInHand(), propt);
            NVLHelperItemStack.SetHoverName(context.getItemInHand(), msg);
            SendMessage(level, player, "configured", msg);
            result = InteractionResult.SUCCESS;
        } else if (block instanceof NVLBlockTeleportSender && player != null) {
            BlockEntity be = level.getExistingBlockEntity(pos);
            if (be instanceof NVLBlockEntityTeleportSender) {
                ItemStack itemStack = context.getItemInHand();
                var propt = getProperties(itemStack);
                // A stack whose stored value equals DEFAULT, including one that never had the
                // component set, is treated as unconfigured.
                if (!propt.equals(NVLItemTPCSProperties.DEFAULT)) {
                    if(propt.dim.equals(level.dimension().location().getPath())) {
                        BlockPos newtarget = new BlockPos(propt.x, propt.y, propt.z);
                        // SetTarget checks range and block type itself, and its returned key
                        // ("target_set", "target_too_far", and so on) is passed straight through
                        // as the message key.
                        String paramKey = ((NVLBlockEntityTeleportSender) be).SetTarget(newtarget);
                        SendMessage(level, player, paramKey);
                    } else {
                        SendMessage(level, player, "wrong_dimension");
                    }
                } else {
                    SendMessage(level, player, "no_config");
                }
            }
            // The result is SUCCESS whenever a sender block was clicked, even if it has no sender
            // block entity, so the click is always consumed.
            result = InteractionResult.SUCCESS;
        } else {
            result = super.useOn(context);
        }

        return result;
    }

    private void SendMessage(Level level, Player player, String paramKey) {
        // The message is only sent on the logical client, so each outcome produces one local chat
        // line instead of a second one from the server.
        if(level != null && level.isClientSide) {
            player.sendSystemMessage(getLTT("item", paramKey));
        }
    }

    private void SendMessage(Level level, Player player, String paramKey, Component msg) {
        if(level != null && level.isClientSide) {
            player.sendSystemMessage(mergeComponents(getLTT("item", paramKey), msg));
        }
    }

    /**
     * This value is stored on the stack under TPCS_PROPERTIES. The field names used by CODEC are
     * the saved keys, so renaming them would make existing saved stacks unreadable.
     */
    public record NVLItemTPCSProperties(int x, int y, int z, String dim) {
        public static final Codec<NVLItemTPCSProperties> CODEC = RecordCodecBuilder.create(
                (builder) -> builder.group(
                        Codec.INT.fieldOf("x").forGetter(NVLItemTPCSProperties::x),
                        Codec.INT.fieldOf("y").forGetter(NVLItemTPCSProperties::y),
                        Codec.INT.fieldOf("z").forGetter(NVLItemTPCSProperties::z),
                        Codec.STRING.fieldOf("dim").forGetter(NVLItemTPCSProperties::dim)
                ).apply(builder, NVLItemTPCSProperties::new)
        );

        /**
         * This codec writes the fields in the order x, y, z, dim, and the reading side must use
         * the same order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, NVLItemTPCSProperties> NETWORK_CODEC = StreamCodec.composite(
                ByteBufCodecs.INT, NVLItemTPCSProperties::x,
                ByteBufCodecs.INT, NVLItemTPCSProperties::y,
                ByteBufCodecs.INT, NVLItemTPCSProperties::z,
                ByteBufCodecs.STRING_UTF8, NVLItemTPCSProperties::dim,
                NVLItemTPCSProperties::new
        );
        public static final NVLItemTPCSProperties DEFAULT = new NVLItemTPCSProperties(0, 0, 0, "");
    }

    /**
     * This returns DEFAULT, never null, when the stack lacks the component.
     */
    public static NVLItemTPCSProperties getProperties(ItemStack itemStack) {
        return itemStack.getOrDefault(NVLDataComponentRegistry.TPCS_PROPERTIES.get(), NVLItemTPCSProperties.DEFAULT);
    }

    public static void setProperties(ItemStack itemStack, NVLItemTPCSProperties value) {
        itemStack.set(NVLDataComponentRegistry.TPCS_PROPERTIES.get(), value);
    }

}
