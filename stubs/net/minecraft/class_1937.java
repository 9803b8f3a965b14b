// Stand-in for Minecraft's world (intermediary class_1937), not the game: holds block states, block
// entities and entities of one dimension, passes on neighbour updates and redstone power, runs the
// block entities' tickers and records the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    /** Is-client. */
    public final boolean field_9236;
    private final class_5321<class_1937> dimension;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final List<String> sounds = new ArrayList<>();

    /** Host: a world of the overworld. */
    public class_1937(boolean client) {
        this(client, "minecraft:overworld");
    }

    /** Host: a world of the dimension "namespace:path". */
    public class_1937(boolean client, String dimension) {
        String[] id = dimension.split(":", 2);
        this.field_9236 = client;
        this.dimension = new class_5321<>(class_2960.method_60655(id[0], id[1]));
    }

    public boolean method_8608() { return field_9236; }

    public class_5321<class_1937> method_40134() { return dimension; }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && box.contains(e.x(), e.y(), e.z())).toList();
    }

    /**
     * A new block replaces the old one's block entity with its own; flag 1 notifies the six
     * neighbours.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) {
                    be.field_11863 = this;
                    blockEntities.put(pos, be);
                }
            }
        }
        if ((flags & 1) != 0) {
            for (class_2338 n : pos.neighbours()) {
                class_2680 ns = method_8320(n);
                ns.method_26204().method_9612(ns, this, n, state.method_26204(), pos, false);
            }
        }
        return true;
    }

    /** Receives redstone power: a power source stands on one of its six sides. */
    public boolean method_49803(class_2338 pos) {
        return pos.neighbours().stream().anyMatch(n -> method_8320(n).method_26204() == class_2246.POWER_SOURCE);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.id() + " at " + pos);
    }

    /** Host: the sounds played so far, each with its place. */
    public List<String> sounds() { return sounds; }

    /** Host: one game tick, running each block entity's ticker from its block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(be.field_11867);
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, be.getType());
                if (ticker != null) ticker.tick(this, be.field_11867, state, be);
            }
        }
    }
}
