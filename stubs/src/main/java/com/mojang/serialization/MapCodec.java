// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public final class MapCodec<A> {
    final String name;
    final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public DataResult<A> decode(JsonObject object) {
        JsonElement element = object.get(name);
        // The message leaves out the object that DataFixerUpper's field decoder appends after the
        // key name.
        if (element == null) return DataResult.error(() -> "No key " + name);
        return codec.decode(element).flatMap(DataResult::success);
    }

    public DataResult<JsonElement> encode(A value) {
        return codec.encode(value);
    }

    public String name() {
        return name;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
