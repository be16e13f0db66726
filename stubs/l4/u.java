// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FetchedAppSettings (j = rawAamRules).
package l4;

public final class u {
    public String j;
}
