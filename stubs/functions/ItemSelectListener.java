// Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.ItemSelectListener
// (onResult = invoke); the same interface as l9.l_2.
package functions;

public interface ItemSelectListener extends l9.l_2 {
    default Object onResult(Object value) {
        return invoke(value);
    }
}
