/*
 * Declares the two teleport sound events, and attaches their deferred register to the event bus.
 * The sender block entity plays TELEPORT_SRC at its own position and TELEPORT_TGT at the target.
 */
package hu.tornetia.nvlteleportblocks.neoforge.Setup;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLSoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, NVLConfig.MOD_ID);

    // -----------------------------------------------------------------------------------------------
    
    public static final Supplier<SoundEvent> TELEPORT_SRC = registerSoundEvent("teleport_src");
    public static final Supplier<SoundEvent> TELEPORT_TGT = registerSoundEvent("teleport_tgt");
    
    // -----------------------------------------------------------------------------------------------

    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        // The id combines the mod namespace with the given name, for example
        // nvlteleportblocks:teleport_src.
        ResourceLocation id =  ResourceLocation.fromNamespaceAndPath(NVLConfig.MOD_ID, name);
        // A variable-range event takes its hearing distance from the volume given when it is
        // played, not from a fixed range.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    // -----------------------------------------------------------------------------------------------

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
