/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Each value passed to onChanged goes
 * straight to that function. Equality and hashing depend only on the wrapped function, so two
 * forwarders built around the same function count as the same observer. Other FunctionAdapter
 * observers that delegate to that function also count as the same observer.
 */
package app.startup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import java.util.Objects;

/**
 * Adapts a Function1 so it can be passed where an Observer is expected. The kind field is stored,
 * but no branch in this class behaves differently because of it.
 */
public final class CallbackForwarder implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * Receives every observed value and is also what equals, hashCode and getFunctionDelegate
     * report. It must not be null, or hashCode throws a NullPointerException.
     */
    public final Function1 callback;

    /**
     * Every branch stores the same callback, so the constructor accepts any int for kind.
     */
    public CallbackForwarder(int kind, Function1 callback) {
        this.kind = kind;
        switch(kind) {
        case 0:
            this.callback = callback;
            return;
        case 1:
            this.callback = callback;
            return;
        case 2:
            this.callback = callback;
            return;
        case 3:
            this.callback = callback;
            return;
        case 4:
            this.callback = callback;
            return;
        default:
            this.callback = callback;
            return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the value through unchanged, including null, and discards whatever the function
        // returns.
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
     * Equal to any Observer FunctionAdapter that wraps an equal function, whatever the kinds. A null
     * argument fails the instanceof checks and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        switch(this.kind) {
        case 0:
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            // Compares with the other adapter's delegate rather than with the other object itself.
            // A different FunctionAdapter class wrapping the same function is therefore also
            // equal.
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 1:
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 2:
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 3:
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        case 4:
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        default:
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Objects.equals(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the callback, which keeps hashCode consistent with equals, since equals also
        // ignores kind.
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
