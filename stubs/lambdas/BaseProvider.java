// Stand-in for kotlin.jvm.internal.Lambda (base class of compiled Kotlin lambdas, constructed with
// their arity) under the invented name lambdas.BaseProvider.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class BaseProvider extends Lambda {
    public BaseProvider(int arity) {
        super(arity);
    }
}
