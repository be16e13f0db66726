// Stand-in for kotlin.random.Random's companion under the invented name random.Randoms:
// DEFAULT = Random.Default.
package random;

public final class Randoms {
    public static final RandomSource DEFAULT = new RandomSource();

    private Randoms() {
    }
}
