/*
 * Shared singleton Function1 of one argument that accepts any value and returns Unit with no side
 * effect.
 */
package y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The do-nothing callback TemplateActivity observes the template categories with: it keeps the
 * LiveData observed for the activity's lifetime and ignores each value.
 */
public final class NoOpCallback extends Lambda implements Function1 {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
