/*
 * Registers the sender and target block entity types under the mod namespace. Each type is tied to
 * one block from NVLBlockRegistry.
 */
package hu.tornetia.nvlteleportblocks.Setup;

import hu.tornetia.nvlteleportblocks.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.components.interfaces.NVLInterfaceLogger;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {

    /**
     * This deferred register only takes effect once register(eventBus) has been called during mod
     * construction.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "nvlteleportblocks");


    /**
     * The supplier runs only when the register fires, so the sender block's registry object must
     * be resolvable by then. Passing null to build means no data-fixer type is attached.
     */
    public static final RegistryObject<BlockEntityType<NVLBlockEntityTeleportSender>> BE_TS = BLOCK_ENTITIES.register(
            "nvl_be_ts", () -> BlockEntityType.Builder.of(NVLBlockEntityTeleportSender::new,
                    (Block) NVLBlockRegistry.NVL_Block_TS.block.get()).build(null));

    /**
     * This type is built the same way as BE_TS, but for the target block.
     */
    public static final RegistryObject<BlockEntityType<NVLBlockEntityTeleportTarget>> BE_TT = BLOCK_ENTITIES.register(
            "nvl_be_tt", () -> BlockEntityType.Builder.of(NVLBlockEntityTeleportTarget::new,
                    (Block) NVLBlockRegistry.NVL_Block_TT.block.get()).build(null));

    /**
     * This must be called on the mod event bus, otherwise BE_TS.get() and BE_TT.get() cannot
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        // Register BLOCK ENTITIES
        BLOCK_ENTITIES.register(eventBus);
    }

}
