// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: SourceApplicationInfo.
package f4;

public final class o_2 {
    public final String a;
    public final boolean b;

    public o_2(String callingApplicationPackage, boolean openedByAppLink) {
        this.a = callingApplicationPackage;
        this.b = openedByAppLink;
    }
}
