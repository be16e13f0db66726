// Stand-in for Kotlin's lazy { } value (kotlin.SynchronizedLazyImpl, internal to the stdlib) under its
// R8 name y8.j_2: the initializer runs once, on first getValue, through LazyKt.lazy. The other names of
// this class (y8.LazyValue, y8.SynchronizedLazyImpl, lang/core/lazy.LazyValue) extend it.
package y8;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class j_2 implements Lazy, Serializable {
    private final Lazy lazy;

    public j_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
