package app.startup;

import androidx.lifecycle.f0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import java.util.Objects;

/**
 * Adapts a Function1 so it can be passed where f0_2 is expected. The kind field is stored, but no
 * branch in this class behaves differently because of it.
 */
public final class CallbackForwarder implements f0_2, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    /**
     * Every kind stores the callback unchanged, so kind has no effect on what is kept.
     */
    public CallbackForwarder(int i, Function1 cVar) {
        this.kind = i;
        switch(i) {
        case 0:
            this.callback = cVar;
            return;
        case 1:
            this.callback = cVar;
            return;
        case 2:
            this.callback = cVar;
            return;
        case 3:
            this.callback = cVar;
            return;
        case 4:
            this.callback = cVar;
            return;
        default:
            this.callback = cVar;
            return;
        }
    }

    /**
     * Passes the value straight to the callback. Anything the callback throws reaches the caller.
     */
    @Override
    public final void a(Object obj) {
        switch(this.kind) {
        case 0:
            this.callback.invoke(obj);
            return;
        case 1:
            this.callback.invoke(obj);
            return;
        case 2:
            this.callback.invoke(obj);
            return;
        case 3:
            this.callback.invoke(obj);
            return;
        case 4:
            this.callback.invoke(obj);
            return;
        default:
            this.callback.invoke(obj);
            return;
        }
    }

    /**
     * Equal to any f0_2 FunctionAdapter that wraps an equal function, whatever the kinds. A null
     * argument fails the instanceof checks and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        switch(this.kind) {
        case 0:
            if (!(obj instanceof f0_2) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 1:
            if (!(obj instanceof f0_2) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 2:
            if (!(obj instanceof f0_2) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 3:
            if (!(obj instanceof f0_2) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 4:
            if (!(obj instanceof f0_2) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        default:
            if (!(obj instanceof f0_2) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Uses only the callback, matching equals. Forwarders of different kinds that share one
     * callback therefore hash alike.
     */
    @Override
    public final int hashCode() {
        switch(this.kind) {
        case 0:
            return this.callback.hashCode();
        case 1:
            return this.callback.hashCode();
        case 2:
            return this.callback.hashCode();
        case 3:
            return this.callback.hashCode();
        case 4:
            return this.callback.hashCode();
        default:
            return this.callback.hashCode();
        }
    }

    /**
     * The wrapped function, as FunctionAdapter asks for it.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }
}
