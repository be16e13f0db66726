// Stand-in for R8's merged library statics under the name helpers.CursorUtils: the same merged
// class as q6.CursorUtils (findChildViewById, getLifecycleScope), whose statics it inherits.
package helpers;

public final class CursorUtils extends q6.CursorUtils {
    private CursorUtils() {
    }
}
