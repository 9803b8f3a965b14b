/*
 * Registers the two teleport sound events under the mod namespace through a deferred register. The
 * sender block entity plays them at the source and the destination.
 */
package hu.tornetia.nvlteleportblocks.Setup;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLSoundRegistry {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nvlteleportblocks");

    /**
     * Played at the sender; the event id is nvlteleportblocks:teleport_src.
     */
    public static final RegistryObject<SoundEvent> TELEPORT_SRC = registerSoundEvents("teleport_src");
    public static final RegistryObject<SoundEvent> TELEPORT_TGT = registerSoundEvents("teleport_tgt");


    /**
     * A variable-range event scales the distance at which it can be heard with the playback
     * volume.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("nvlteleportblocks", name)));
    }


    /**
     * This has to be hooked to the mod event bus before the RegistryObjects above can be resolved.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

}
