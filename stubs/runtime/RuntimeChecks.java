// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name runtime.RuntimeChecks, which R8
// merged with kotlin.random's nextInt(Random, IntRange) and kotlin.ranges' until.
package runtime;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RuntimeChecks extends j9.Intrinsics {
    private RuntimeChecks() {
    }

    public static int nextInt(Random random, IntRange range) {
        return RandomKt.nextInt(random, range);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
