// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: MetadataIndexer (p = INSTANCE, q =
// enabled).
package y3;

public final class a_2 {
    public static final a_2 p = new a_2();
    public static boolean q;

    private a_2() {
    }
}
