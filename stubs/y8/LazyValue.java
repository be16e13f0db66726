// Stand-in for Kotlin's lazy { } value under the invented name y8.LazyValue; the same class as y8.j_2.
package y8;

import kotlin.jvm.functions.Function0;

public class LazyValue extends y8.j_2 {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
