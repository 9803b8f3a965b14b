/*
 * Registers the two teleport sounds, one played at the sender and one at the target, as deferred
 * sound events under the mod ID.
 */
package hu.tornetia.nvlteleportblocks.forge.Setup;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLSoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister
            .create(ForgeRegistries.SOUND_EVENTS, NVLConfig.MOD_ID);
    public static final RegistryObject<SoundEvent> TELEPORT_SRC = registerSoundEvents("teleport_src");
    public static final RegistryObject<SoundEvent> TELEPORT_TGT = registerSoundEvents("teleport_tgt");

    /**
     * The name serves as both the registry name and the path of the sound's location, so
     * "teleport_src" becomes nvlteleportblocks:teleport_src for both.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () ->
                SoundEvent.createVariableRangeEvent
                        (ResourceLocation.fromNamespaceAndPath(NVLConfig.MOD_ID, name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }


}
