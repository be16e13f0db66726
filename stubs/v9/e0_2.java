// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name v9.e0_2: a = Default, b = IO.
package v9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0_2 {
    public static final ba.d_2 a = ba.d_2.INSTANCE;
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private e0_2() {
    }
}
