// Stand-in for kotlin.jvm.functions.Function2 under its R8 name l9.p_2 (f = invoke). Implementers
// write f; invoke hands on to it.
package l9;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
