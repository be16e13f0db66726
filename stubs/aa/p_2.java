// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name aa.p_2:
// a = the main dispatcher (Dispatchers.Main).
package aa;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class p_2 {
    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;

    private p_2() {
    }
}
