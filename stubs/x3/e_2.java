// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: AttributionIdentifiers. None are available
// (f gives null).
package x3;

import android.content.Context;

public final class e_2 {
    /** isTrackingLimited. */
    public boolean e;

    private e_2() {
    }

    /** getAttributionIdentifiers. */
    public static e_2 f(Context context) {
        return null;
    }
}
