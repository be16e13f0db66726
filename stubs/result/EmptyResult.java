// Stand-in for kotlin.Unit under the invented name result.EmptyResult (see y8.l_2).
package result;

public final class EmptyResult extends y8.l_2 {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
