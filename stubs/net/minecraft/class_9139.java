// Stand-in for Minecraft's stream (packet) codec (intermediary class_9139), not the game.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);
}
