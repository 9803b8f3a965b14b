// Stand-in for DataFixerUpper's record codec builder, not Mojang's code: a record encodes to a JSON
// object with one member a field.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/**
 * Where the real builder encodes to any DynamicOps format, this stub writes only gson JSON
 * objects.
 */
public class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void write(JsonObject json, O value) {
        json.add(field.name, field.codec.encode(getter.apply(value)));
    }

    /**
     * In this stub a missing field passes null to the field codec and throws; the real decoder
     * returns an error result instead.
     */
    private F read(JsonObject json) {
        return field.codec.decode(json.get(field.name));
    }

    public static class Instance<O> {
        /**
         * Only groups of four fields exist here; the real Instance.group has overloads for other
         * field counts.
         */
        public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                                                            RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    @FunctionalInterface
    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    public record P4<O, F1, F2, F3, F4>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                                        RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
        public Codec<O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> constructor) {
            return new Codec<>() {
                @Override
                public JsonElement encode(O value) {
                    JsonObject json = new JsonObject();
                    f1.write(json, value);
                    f2.write(json, value);
                    f3.write(json, value);
                    f4.write(json, value);
                    return json;
                }

                @Override
                public O decode(JsonElement json) {
                    JsonObject o = json.getAsJsonObject();
                    return constructor.apply(f1.read(o), f2.read(o), f3.read(o), f4.read(o));
                }
            };
        }
    }
}
