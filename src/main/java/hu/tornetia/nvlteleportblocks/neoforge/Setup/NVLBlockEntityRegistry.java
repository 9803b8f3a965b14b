/*
 * Declares block entity types for the teleport sender and the teleport target, and attaches their
 * deferred register to the event bus. Each builder takes a constructor reference and the one block
 * the type may sit on. That block is read from NVLBlockRegistry's holders with get() inside the
 * supplier, so those block holders must already be bound when the supplier runs.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup;

import hu.tornetia.nvlteleportblocks.neoforge.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.neoforge.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE,
            NVLConfig.MOD_ID);

    @SuppressWarnings("unused")
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NVLBlockEntityTeleportSender>>
         BE_TS = BLOCK_ENTITIES.register("nvl_be_ts",
            () -> BlockEntityType.Builder.of(NVLBlockEntityTeleportSender::new, NVLBlockRegistry.NVL_Block_TS.block.get()).build(null));

    @SuppressWarnings("unused")
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NVLBlockEntityTeleportTarget>>
        BE_TT = BLOCK_ENTITIES.register("nvl_be_tt",
            () -> BlockEntityType.Builder.of(NVLBlockEntityTeleportTarget::new, NVLBlockRegistry.NVL_Block_TT.block.get()).build(null));

    /**
     * Must be called with the mod event bus, as Registration.Init does, or neither block entity
     * type is registered.
     */
    public static void register(IEventBus bus) {
        BLOCK_ENTITIES.register(bus);
    }
}
