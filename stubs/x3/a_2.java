// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: the automatic-advanced-matching rule
// builder (f = constructRules). It builds no rules.
package x3;

import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    /**
     * Ignores rules; the SDK parses them.
     */
    public static void f(JSONObject rules) {
    }
}
