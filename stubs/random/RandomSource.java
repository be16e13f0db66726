// Stand-in for kotlin.random.Random under the invented name random.RandomSource: a Random whose bits
// come from Random.Default.
package random;

import kotlin.random.Random;

public class RandomSource extends Random {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
