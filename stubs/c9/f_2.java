// Stand-in for kotlin.coroutines.Continuation under its R8 name c9.f_2. Continuations that come from
// the coroutines library do not carry this name, so `of` wraps one in a c9.f_2 that hands every call
// on to it (e9.f_2 does this when the library creates a coroutine body).
package c9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface f_2 extends Continuation<Object> {

    static f_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof f_2) {
            return (f_2) continuation;
        }
        return new f_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
