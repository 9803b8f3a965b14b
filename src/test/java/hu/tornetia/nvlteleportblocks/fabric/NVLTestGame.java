package hu.tornetia.nvlteleportblocks.fabric;

import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvlteleportblocks.fabric.Setup.NVLItemRegistry;
import hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender.NVLBlockTeleportSender;
import hu.tornetia.nvlteleportblocks.fabric.components.data_classes.NVLTeleportStates;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * The game's part for the tests: a server world and a client world of one dimension with the same
 * blocks, and a player holding the coordinate storage item. The mod is started by the tests.
 */
public class NVLTestGame {
    public final class_3218 server;
    public final class_1937 client;
    public final class_1657 player;

    public NVLTestGame(String dimension) {
        server = new class_3218(dimension);
        client = new class_1937(true, dimension);
        player = new class_1657(server, 500, 64, 500);
        player.hold(new class_1799(NVLItemRegistry.Item_TPCS));
    }

    public void place(class_2338 pos, class_2248 block) {
        client.method_8652(pos, block.method_9564(), 3);
        server.method_8652(pos, block.method_9564(), 3);
    }

    public void placeTargetAndSender(class_2338 target, class_2338 sender) {
        place(target, NVLBlockRegistry.NVL_Block_TT);
        place(sender, NVLBlockRegistry.NVL_Block_TS);
    }

    public void use(class_2338 pos) {
        player.useItemOn(client, server, pos);
    }

    public NVLTeleportStates tpstate(class_2338 pos) {
        return server.method_8320(pos).method_11654(NVLBlockTeleportSender.TPSTATE);
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
    }
}
