// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: NativeProtocol. No Facebook app is
// installed, so the app-info list is empty.
package l4;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lists no app infos, unlike the SDK's NativeProtocol, which lists the known Facebook apps.
 */
public final class e0_2 {
    /** facebookAppInfoList. */
    public static final List<NativeAppInfo> b = Collections.emptyList();
    /** protocolVersionsAsyncUpdating. */
    public static final AtomicBoolean c = new AtomicBoolean(false);

    private e0_2() {
    }

    public abstract static class NativeAppInfo {
        /** fetchAvailableVersions. */
        public abstract void a(boolean force);
    }
}
