// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas)
// under its R8 name e9.f_2, with R8's member names: m = create, o = invokeSuspend. The scope and the
// continuation the library passes to create are handed to m under their R8 names (v9.v_2, c9.f_2).
package e9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements c9.f_2 {

    public f_2(int arity, c9.f_2 completion) {
        super(arity, completion);
    }

    public abstract c9.f_2 m(Object value, c9.f_2 completion);

    public abstract Object o(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(v9.v_2.of(value), c9.f_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
