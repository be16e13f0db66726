/*
 * Adapts a Kotlin one-argument function to a Java Predicate, so RemoveTypeFromListTask can pass
 * its match lambda to List.removeIf.
 */
package app.timer.viewmodel;

import app.timer.adapter.TimerCallbackLambda;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final Function1 function;

    public FilterPredicate(TimerCallbackLambda function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // A null or non-Boolean result fails the cast below.
        Object obj2 = this.function.invoke(obj);
        return ((Boolean) obj2).booleanValue();
    }
}
