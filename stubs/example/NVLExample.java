// Example start, not part of the mod: does the game's and a player's part once, through the stand-ins.
package example;

import hu.tornetia.nvlteleportblocks.fabric.blocks.entitySender.NVLBlockTeleportSender;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class NVLExample {
    public static void main(String[] args) throws Exception {
        Path gameDir = Files.createTempDirectory("nvl-game");
        FabricLoader.launch(EnvType.CLIENT, gameDir);
        Map<String, class_2378<?>> registries = new TreeMap<>(Map.of("data component", class_7923.field_49658, "item", class_7923.field_41178,
                "block", class_7923.field_41175, "block entity type", class_7923.field_41181,
                "sound", class_7923.field_41172, "creative tab", class_7923.field_44687));
        registries.forEach((name, registry) -> registry.ids().stream()
                .filter(id -> id.method_12836().equals("nvlteleportblocks")).forEach(id -> System.out.println(name + ": " + id)));
        for (class_1799 entry : class_7923.field_44687.get("nvlteleportblocks:nvl_tools_tab").entries())
            System.out.println("tab entry: " + class_7923.field_41178.idOf(entry.getItem()));

        class_3218 server = new class_3218();
        class_1937 client = new class_1937(true);
        class_2338 target = new class_2338(40, 70, -25), sender = new class_2338(0, 64, 0);
        for (class_1937 world : new class_1937[]{client, server}) {
            world.method_8652(target, class_7923.field_41175.get("nvlteleportblocks:nvl_block_tt").method_9564(), 3);
            world.method_8652(sender, class_7923.field_41175.get("nvlteleportblocks:nvl_block_ts").method_9564(), 3);
        }
        class_1657 player = new class_1657(server, 5, 64, 5);
        player.hold(new class_1799(class_7923.field_41178.get("nvlteleportblocks:nvl_item_tpcs")));
        printState(server, sender, "placed");
        player.useItemOn(client, server, target);
        System.out.println("item name: " + player.clientHeldStack().getName().getString());
        player.useItemOn(client, server, sender);
        printState(server, sender, "linked");
        server.method_8652(new class_2338(1, 64, 0), class_2246.POWER_SOURCE.method_9564(), 3);
        printState(server, sender, "powered");

        class_1297 entity = new class_1297(server, 0.5, 65, 0.5, 90f, 10f);
        System.out.println("entity before: " + entity.x() + " " + entity.y() + " " + entity.z());
        for (int i = 0; i < 7; i++) {
            client.tick();
            server.tick();
        }
        System.out.println("entity after: " + entity.x() + " " + entity.y() + " " + entity.z());
        printState(server, sender, "after 7 ticks");
        player.chatLines().forEach(line -> System.out.println("chat: " + line));
        server.sounds().forEach(sound -> System.out.println("sound: " + sound));
        System.out.println("log file: " + gameDir.resolve("logs/NVL/nvlteleportblocks_Client.txt"));
    }

    private static void printState(class_1937 world, class_2338 pos, String step) {
        System.out.println("tpstate " + step + ": " + world.method_8320(pos).method_11654(NVLBlockTeleportSender.TPSTATE).method_15434());
    }
}
