// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: MetadataRule; a() gives the stored rules.
package y3;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    private static final Set<c_2> rules = new HashSet<>();

    private c_2() {
    }

    /** getRules. */
    public static Set<c_2> a() {
        // Stays empty, lacking the SDK's updateRules, which fills it.
        return rules;
    }
}
