// Stand-in for kotlinx.coroutines.Dispatchers under the name v9.Dispatchers (the same class as
// v9.e0_2): b = IO.
package v9;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
