// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name v9.v_2. Scopes that come from the
// coroutines library do not carry this name, so `of` wraps one in a v9.v_2 with the same context.
package v9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {

    static v_2 of(Object scope) {
        if (scope == null || scope instanceof v_2) {
            return (v_2) scope;
        }
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return new v_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return coroutineScope.getCoroutineContext();
            }
        };
    }
}
