// Stand-in for kotlin.jvm.functions.Function1 under the invented name callback.ItemSelectListener; the same
// interface as l9.l_2.
package callback;

public interface ItemSelectListener extends l9.l_2 {
}
