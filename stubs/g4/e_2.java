// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: ml.ModelManager. With no server no model
// is fetched (c gives null).
package g4;

import org.json.JSONObject;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    /** addModels. */
    public void a(JSONObject models) {
    }

    /** enableMLModels. */
    public void b() {
    }

    /** fetchModels. */
    public JSONObject c() {
        // Always null in this stub, unlike the SDK's fetchModels, which downloads model data.
        return null;
    }
}
