// Stand-in for DataFixerUpper's Codec: encodes and decodes values to and from Gson JSON trees.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    DataResult<A> decode(JsonElement input);

    DataResult<JsonElement> encode(A value);

    /**
     * These read any JSON primitive through Gson's conversions, so a string such as "5" decodes as
     * an int here, which DataFixerUpper's JSON reading rejects as not a number.
     */
    Codec<Integer> INT = primitive(e -> e.getAsInt(), JsonPrimitive::new);
    Codec<Float> FLOAT = primitive(e -> e.getAsFloat(), JsonPrimitive::new);
    Codec<Double> DOUBLE = primitive(e -> e.getAsDouble(), JsonPrimitive::new);
    Codec<Boolean> BOOL = primitive(e -> e.getAsBoolean(), JsonPrimitive::new);
    Codec<String> STRING = primitive(e -> e.getAsString(), JsonPrimitive::new);

    private static <A> Codec<A> primitive(Function<JsonPrimitive, A> read, Function<A, JsonElement> write) {
        return of(input -> {
            if (input == null || !input.isJsonPrimitive()) return DataResult.error(() -> "Not a primitive: " + input);
            try {
                return DataResult.success(read.apply(input.getAsJsonPrimitive()));
            } catch (RuntimeException e) {
                return DataResult.error(() -> "Bad value " + input + ": " + e.getMessage());
            }
        }, value -> DataResult.success(write.apply(value)));
    }

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            public DataResult<A> decode(JsonElement input) {
                return decoder.apply(input);
            }

            public DataResult<JsonElement> encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return of(input -> {
            DataResult<F> a = first.decode(input);
            if (a.result().isPresent()) return DataResult.success(Either.left(a.result().get()));
            return second.decode(input).map(Either::right);
        }, value -> value.left().isPresent() ? first.encode(value.left().get()) : second.encode(value.right().get()));
    }

    default Codec<List<A>> listOf() {
        return of(input -> {
            if (input == null || !input.isJsonArray()) return DataResult.error(() -> "Not a list: " + input);
            List<A> list = new ArrayList<>();
            for (JsonElement element : input.getAsJsonArray()) {
                DataResult<A> one = decode(element);
                // The first bad element fails the whole list with only its message, while
                // DataFixerUpper goes on decoding and keeps the good elements as a partial result.
                if (one.error().isPresent()) return DataResult.error(() -> one.error().get());
                list.add(one.result().orElse(null));
            }
            return DataResult.success(list);
        }, list -> {
            JsonArray array = new JsonArray();
            for (A value : list) {
                DataResult<JsonElement> one = encode(value);
                if (one.error().isPresent()) return one;
                array.add(one.result().get());
            }
            return DataResult.success(array);
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(input -> decode(input).map(to), value -> encode(from.apply(value)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return of(input -> decode(input).flatMap(a -> to.apply(a).map(s -> (S) s)), value -> encode(from.apply(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
