// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: AccessTokenAppIdPair (p = applicationId).
package x3;

public final class c_2 {
    public final String p;

    public c_2(String applicationId) {
        this.p = applicationId;
    }
}
