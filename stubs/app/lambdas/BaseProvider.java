// Stand-in for kotlin.jvm.internal.Lambda (base class of compiled Kotlin lambdas, constructed with
// their arity) under the invented name app.lambdas.BaseProvider.
package app.lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class BaseProvider extends Lambda {
    public BaseProvider(int arity) {
        super(arity);
    }
}
