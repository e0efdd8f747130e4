/*
 * An inclusive integer range with uniform sampling. Its codec reads either a single int, meaning
 * min equals max, or a list of exactly two ints, taken as min then max. Encoding picks whichever
 * of the two forms fits.
 */
package pelsarix.legendsofslugterra;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;

import net.minecraft.util.RandomSource;

public class HeightRange {
    public static final Codec<HeightRange> CODEC = Codec.either(
            Codec.INT,
            Codec.INT.listOf().comapFlatMap(
                    list -> {
                        if (list.size() == 2) {
                            return DataResult.success(list);
                        } else {
                            // Lists of any other length, including empty ones, fail to decode with
                            // this message.
                            return DataResult.error(() -> "Expected exactly 2 values for range");
                        }
                    },
                    list -> list
            )
    ).xmap(
            either -> {
                if (either.left().isPresent()) {
                    int value = either.left().get();
                    return new HeightRange(value, value);
                } else {
                    List<Integer> list = either.right().get();
                    // The list order is used as given: the first entry becomes min and the second
                    // becomes max.
                    return new HeightRange(list.get(0), list.get(1));
                }
            },
            range -> {
                // Equal bounds encode back as a single int, so 5..5 writes 5 and 3..8 writes [3,
                // 8].
                if (range.min == range.max) {
                    return Either.left(range.min);
                } else {
                    return Either.right(List.of(range.min, range.max));
                }
            }
    );

    public final int min;
    public final int max;

    public HeightRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int sample(RandomSource random) {
        if (min == max) {
            return min;
        }
        // The +1 counts both ends: 3..8 holds six values, so 6 is passed and 3 is added.
        return random.m_188503_(max - min + 1) + min;
    }
}
