/*
 * Declares the block entity types for the sender and target blocks in a deferred register under
 * the mod ID; register attaches that register to a bus.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup;

import hu.tornetia.nvlteleportblocks.forge.blocks.entitySender.NVLBlockEntityTeleportSender;
import hu.tornetia.nvlteleportblocks.forge.blocks.entityTarget.NVLBlockEntityTeleportTarget;
import hu.tornetia.nvlteleportblocks.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
            .create(
                    ForgeRegistries.BLOCK_ENTITY_TYPES,
                     NVLConfig.MOD_ID
            );

    /**
     * The supplier runs only when Forge fills the block entity registry, after blocks are
     * registered, so reading NVL_Block_TS.block there is valid; build(null) passes no data-fixer
     * type.
     */
    public static final RegistryObject<BlockEntityType<NVLBlockEntityTeleportSender>> BE_TS =
            BLOCK_ENTITIES.register("nvl_be_ts", () ->
                    BlockEntityType.Builder.of(
                                    NVLBlockEntityTeleportSender::new,
                                    NVLBlockRegistry.NVL_Block_TS.block.get()
                            )
                            .build(null));

    /**
     * Same pattern as BE_TS, binding the target block entity factory to the NVL_Block_TT block.
     */
    public static final RegistryObject<BlockEntityType<NVLBlockEntityTeleportTarget>> BE_TT =
            BLOCK_ENTITIES.register("nvl_be_tt", () ->
                    BlockEntityType.Builder.of(
                                    NVLBlockEntityTeleportTarget::new,
                                    NVLBlockRegistry.NVL_Block_TT.block.get()
                            )
                            .build(null));


    /**
     * Registration.Init calls this right after the block register is attached.
     */
    public static void register(IEventBus bus){
        BLOCK_ENTITIES.register(bus);
    }
}
