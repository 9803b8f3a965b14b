// Stand-in for Minecraft's data component type (intermediary class_9331), not the game.
package net.minecraft;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

public class class_9331<T> {
    private final Codec<T> codec;
    private final class_9139<? super ByteBuf, T> packetCodec;

    private class_9331(Codec<T> codec, class_9139<? super ByteBuf, T> packetCodec) {
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /** Host: the codec a saved stack uses, or null. */
    public Codec<T> codec() { return codec; }

    /** Host: the codec the network uses, or null. */
    public class_9139<? super ByteBuf, T> packetCodec() { return packetCodec; }

    public static class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super ByteBuf, T> packetCodec;

        /** The persistent codec. */
        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /** The packet codec. */
        public class_9332<T> method_57882(class_9139<? super ByteBuf, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(codec, packetCodec);
        }
    }
}
