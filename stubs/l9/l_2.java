// Stand-in for kotlin.jvm.functions.Function1 under its R8 name l9.l_2 (g = invoke). The app's
// one-argument lambdas implement invoke; g hands on to it.
package l9;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    default Object g(Object value) {
        return invoke(value);
    }
}
