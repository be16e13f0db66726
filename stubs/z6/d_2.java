// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: AppEventCollection (built as d_2(17); s()
// = keySet). It holds no events.
package z6;

import java.util.HashMap;
import java.util.Set;

import x3.c_2;

/**
 * Holds no events and offers no add, unlike the SDK's AppEventCollection.
 */
public final class d_2 {
    public final int kind;
    private final HashMap<c_2, Object> stateMap = new HashMap<>();

    public d_2(int kind) {
        this.kind = kind;
    }

    public Set<c_2> s() {
        return stateMap.keySet();
    }
}
