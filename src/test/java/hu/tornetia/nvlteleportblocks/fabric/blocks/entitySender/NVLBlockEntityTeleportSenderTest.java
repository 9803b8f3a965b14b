/*
 * Each test links a sender to a target through the coordinate storage item, powers it by placing
 * POWER_SOURCE at POWER beside it, and ticks the server world. The tests check the sender's
 * tpstate, where entities end up, and which sounds were played. The last test saves the sender's
 * block entity and loads it into a fresh game.
 */
package hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender;

import static org.junit.jupiter.api.Assertions.assertEquals;

import hu.tornetia.nvlteleportblocks.fabric.NVLTestGame;
import hu.tornetia.nvlteleportblocks.fabric.components.data_classes.NVLTeleportStates;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Redstone, the teleport and the saved link of the sender. */
class NVLBlockEntityTeleportSenderTest {
    /**
     * POWER is the block next to SENDER on +Z, where a power source switches the sender.
     */
    private static final class_2338 TARGET = new class_2338(30, 80, -40), SENDER = new class_2338(0, 64, 0),
            POWER = new class_2338(0, 64, 1);

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        FabricLoader.launch(EnvType.CLIENT, gameDir);
    }

    /**
     * Records TARGET, then links SENDER, leaving the sender INACTIVE and unpowered.
     */
    private static NVLTestGame linkedGame() {
        NVLTestGame game = new NVLTestGame("minecraft:overworld");
        game.placeTargetAndSender(TARGET, SENDER);
        game.use(TARGET);
        game.use(SENDER);
        return game;
    }

    /**
     * Compares the three coordinates as exact doubles.
     */
    private static void assertAt(class_1297 e, double x, double y, double z) {
        assertEquals(List.of(x, y, z), List.of(e.x(), e.y(), e.z()));
    }

    /**
     * Power that arrives before any link leaves the sender NORMAL. Linking while powered gives
     * ACTIVE at once, and removing the power then gives INACTIVE.
     */
    @Test
    void redstoneSwitchesALinkedSenderOnly() {
        NVLTestGame game = new NVLTestGame("minecraft:overworld");
        game.placeTargetAndSender(TARGET, SENDER);
        game.server.method_8652(POWER, class_2246.POWER_SOURCE.method_9564(), 3);
        assertEquals(NVLTeleportStates.NORMAL, game.tpstate(SENDER));
        game.use(TARGET);
        game.use(SENDER);
        assertEquals(NVLTeleportStates.ACTIVE, game.tpstate(SENDER));
        game.server.method_8652(POWER, class_2246.AIR.method_9564(), 3);
        assertEquals(NVLTeleportStates.INACTIVE, game.tpstate(SENDER));
    }

    /**
     * Nothing moves after 6 ticks; the seventh tick moves the entity. It lands on the target's top
     * centre: 30+0.5, 80+1, -40+0.5. Its yaw and pitch are unchanged. The entity at x 1.5 stands
     * beside the sender rather than on it, so it stays put.
     */
    @Test
    void poweredSenderMovesWhatStandsOnItEverySeventhTick() {
        NVLTestGame game = linkedGame();
        game.server.method_8652(POWER, class_2246.POWER_SOURCE.method_9564(), 3);
        class_1297 onTop = new class_1297(game.server, 0.3, 65, 0.8, 90f, -20f);
        class_1297 beside = new class_1297(game.server, 1.5, 65, 0.5, 0f, 0f);
        game.tick(6);
        assertAt(onTop, 0.3, 65, 0.8);
        game.tick(1);
        assertAt(onTop, 30.5, 81, -39.5);
        assertEquals(List.of(90f, -20f), List.of(onTop.method_36454(), onTop.method_36455()));
        assertAt(beside, 1.5, 65, 0.5);
        assertEquals(List.of("nvlteleportblocks:teleport_src at [0, 64, 0]", "nvlteleportblocks:teleport_tgt at [30, 80, -40]"),
                game.server.sounds());
    }

    /**
     * A block two above the target (y 82) stops the teleport: no move, no sound, and the sender
     * stays ACTIVE. Once the target itself is gone, the next seventh tick resets the sender to
     * NORMAL instead.
     */
    @Test
    void blockedTargetKeepsTheLinkAndGoneTargetDropsIt() {
        NVLTestGame game = linkedGame();
        game.server.method_8652(POWER, class_2246.POWER_SOURCE.method_9564(), 3);
        class_1297 onTop = new class_1297(game.server, 0.5, 65, 0.5, 0f, 0f);
        game.server.method_8652(TARGET.method_10086(2), class_2246.field_10153.method_9564(), 3);
        game.tick(7);
        assertAt(onTop, 0.5, 65, 0.5);
        assertEquals(List.of(), game.server.sounds());
        assertEquals(NVLTeleportStates.ACTIVE, game.tpstate(SENDER));

        game.server.method_8652(TARGET, class_2246.AIR.method_9564(), 3);
        game.tick(7);
        assertAt(onTop, 0.5, 65, 0.5);
        assertEquals(NVLTeleportStates.NORMAL, game.tpstate(SENDER));
    }

    /**
     * The link is saved as the target's packed long under "nvl_ts". Loading it into an unlinked
     * sender and then powering it is enough for the seventh-tick teleport.
     */
    @Test
    void savedLinkAndPowerAreReadBack() {
        class_2487 saved = linkedGame().server.method_8321(SENDER).save();
        assertEquals(TARGET.method_10063(), saved.method_10537("nvl_ts"));

        NVLTestGame loaded = new NVLTestGame("minecraft:overworld");
        loaded.placeTargetAndSender(TARGET, SENDER);
        loaded.server.method_8321(SENDER).load(saved);
        loaded.server.method_8652(POWER, class_2246.POWER_SOURCE.method_9564(), 3);
        class_1297 onTop = new class_1297(loaded.server, 0.5, 65, 0.5, 0f, 0f);
        loaded.tick(7);
        assertAt(onTop, 30.5, 81, -39.5);

        // saved while powered, and no neighbour update reaches the sender after the load
        class_2487 savedPowered = loaded.server.method_8321(SENDER).save();
        // Here the power is placed before the sender exists, and nothing updates the sender after
        // the load. The teleport therefore works only if the powered flag itself is read back from
        // savedPowered.
        NVLTestGame reloaded = new NVLTestGame("minecraft:overworld");
        reloaded.server.method_8652(POWER, class_2246.POWER_SOURCE.method_9564(), 3);
        reloaded.placeTargetAndSender(TARGET, SENDER);
        reloaded.server.method_8321(SENDER).load(savedPowered);
        class_1297 onReloaded = new class_1297(reloaded.server, 0.5, 65, 0.5, 0f, 0f);
        reloaded.tick(7);
        assertAt(onReloaded, 30.5, 81, -39.5);
    }
}
