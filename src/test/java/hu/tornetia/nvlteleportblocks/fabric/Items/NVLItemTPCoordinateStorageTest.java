/*
 * Each test builds a fresh NVLTestGame, with a target block and a sender placed in both its client
 * and server worlds, and uses the held coordinate storage item on those blocks. It then checks
 * what that leaves behind: the stored properties, the player's chat lines, the stack's name and
 * tooltip, and the sender's tpstate. The game must start before any NVLTestGame is built, because
 * the constructor hands the player a stack of NVLItemRegistry.Item_TPCS.
 */
package hu.tornetia.nvlteleportblocks.fabric.Items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import hu.tornetia.nvlteleportblocks.fabric.NVLTestGame;
import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLItemRegistry;
import hu.tornetia.nvlteleportblocks.fabric.components.data_classes.NVLTeleportStates;
import hu.tornetia.nvlteleportblocks.fabric.Items.NVLItemTPCoordinateStorage.NVLItemTPCSProperties;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Recording a target, linking a sender, and the stored target's codecs. */
class NVLItemTPCoordinateStorageTest {
    /**
     * TARGET lies 10 blocks from SENDER on X and 5 on Z, inside the 64-block reach that the link
     * test probes.
     */
    private static final class_2338 TARGET = new class_2338(10, 70, -5), SENDER = new class_2338(0, 64, 0);

    /**
     * Runs once per class in a JUnit temporary folder, so every test shares one started mod.
     */
    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        FabricLoader.launch(EnvType.CLIENT, gameDir);
    }

    /**
     * Puts the target block at the given place and the sender at SENDER, the same in both worlds.
     */
    private static NVLTestGame gameWithBlocks(class_2338 target) {
        NVLTestGame game = new NVLTestGame("minecraft:overworld");
        game.placeTargetAndSender(target, SENDER);
        return game;
    }

    /**
     * Calls the item's tooltip method with a null context and null flag and turns each line into
     * its plain string. A stack with no target gives no lines; a stack with a target gives one.
     */
    private static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        NVLItemRegistry.Item_TPCS.method_7851(stack, null, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    /**
     * After one use on TARGET, the stored dimension is the path of "minecraft:overworld" without
     * its namespace. The chat joins the coordinates with dots, and the renamed client stack shows
     * that the stored target reaches the client copy.
     */
    @Test
    void usingOnTargetRecordsIt() {
        NVLTestGame game = gameWithBlocks(TARGET);
        assertEquals("Teleport Coordinate Storage", game.player.clientHeldStack().getName().getString());
        assertEquals(List.of(), tooltip(game.player.clientHeldStack()));
        game.use(TARGET);
        assertEquals(new NVLItemTPCSProperties(10, 70, -5, "overworld"), NVLItemTPCoordinateStorage.getProperties(game.player.heldStack()));
        assertEquals(List.of("Target: overworld [10.70.-5]"), game.player.chatLines());
        assertEquals("Target:overworld,10 70 -5", game.player.clientHeldStack().getName().getString());
        assertEquals(List.of("Teleport Coordinate Storage"), tooltip(game.player.clientHeldStack()));
    }

    @Test
    void usingOnSenderLinksIt() {
        NVLTestGame game = gameWithBlocks(TARGET);
        game.use(TARGET);
        game.use(SENDER);
        assertEquals("Target set", game.player.chatLines().get(1));
        assertEquals(NVLTeleportStates.INACTIVE, game.tpstate(SENDER));
    }

    /**
     * The near target is 64 blocks off on X and is accepted. The far one is 65 off on Z, so the
     * message reports 65 against the limit 64 and the sender stays NORMAL.
     */
    @Test
    void linkReachesExactly64BlocksOnXOrZ() {
        NVLTestGame near = gameWithBlocks(new class_2338(-64, 0, 30));
        near.use(new class_2338(-64, 0, 30));
        near.use(SENDER);
        assertEquals("Target set", near.player.chatLines().get(1));

        NVLTestGame far = gameWithBlocks(new class_2338(20, 64, 65));
        far.use(new class_2338(20, 64, 65));
        far.use(SENDER);
        assertEquals("Target too far: 65 > 64", far.player.chatLines().get(1));
        assertEquals(NVLTeleportStates.NORMAL, far.tpstate(SENDER));
    }

    /**
     * Three failures: the item holds no target (so that line is the only chat line), the target
     * block was replaced by air after it was recorded, and the target was recorded through the
     * nether game's worlds. In every case the sender stays NORMAL.
     */
    @Test
    void linkErrorsShowTheirLineAndLeaveTheSenderUnlinked() {
        NVLTestGame unconfigured = gameWithBlocks(TARGET);
        unconfigured.use(SENDER);
        assertEquals(List.of("The coordinate storage holds no target"), unconfigured.player.chatLines());

        NVLTestGame gone = gameWithBlocks(TARGET);
        gone.use(TARGET);
        gone.place(TARGET, class_2246.AIR);
        gone.use(SENDER);
        assertEquals("No teleport target at the stored place", gone.player.chatLines().get(1));
        assertEquals(NVLTeleportStates.NORMAL, gone.tpstate(SENDER));

        NVLTestGame nether = new NVLTestGame("minecraft:the_nether");
        nether.place(TARGET, NVLBlockRegistry.NVL_Block_TT);
        NVLTestGame overworld = gameWithBlocks(TARGET);
        overworld.player.useItemOn(nether.client, nether.server, TARGET);
        overworld.use(SENDER);
        assertEquals("The target is in another dimension", overworld.player.chatLines().get(1));
        assertEquals(NVLTeleportStates.NORMAL, overworld.tpstate(SENDER));
    }

    /**
     * Checks the stored target three ways: a save and load of the server stack, the client stack,
     * and a round trip through one byte buffer. The round trip writes with the registered
     * component's packet codec and reads with the record's NETWORK_CODEC, so the two must share a
     * byte layout.
     */
    @Test
    void storedTargetSurvivesSavingAndReachesTheClient() {
        NVLTestGame game = gameWithBlocks(TARGET);
        game.use(TARGET);
        NVLItemTPCSProperties stored = new NVLItemTPCSProperties(10, 70, -5, "overworld");
        assertEquals(stored, NVLItemTPCoordinateStorage.getProperties(class_1799.load(game.player.heldStack().save())));
        assertEquals(stored, NVLItemTPCoordinateStorage.getProperties(game.player.clientHeldStack()));

        ByteBuf buf = Unpooled.buffer();
        NVLDataComponentRegistry.TPCS_PROPERTIES.packetCodec().encode(buf, stored);
        assertEquals(stored, NVLItemTPCSProperties.NETWORK_CODEC.decode(buf));
    }
}
