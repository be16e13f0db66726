// Stand-in for kotlin.jvm.internal.Lambda (base class of compiled Kotlin lambdas, constructed with
// their arity) under the invented name function.BaseProvider.
package function;

import kotlin.jvm.internal.Lambda;

public abstract class BaseProvider extends Lambda {
    public BaseProvider(int arity) {
        super(arity);
    }
}
