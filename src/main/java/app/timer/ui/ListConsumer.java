/*
 * Hands a freshly loaded list to one of TimerEditFragment's two option adapters, chosen by kind.
 * Kind 0 updates iconAdapter along with the timer type's icon name. Any other kind updates
 * colorAdapter along with its primary color. invoke casts its argument to a List, calls accept and
 * returns Unit, so a Kotlin Function1 caller can use it.
 */
package app.timer.ui;

import app.timer.adapter.TemplateOptionsAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListConsumer extends Lambda implements Function1 {
    public final int kind;
    public final TimerEditFragment fragment;

    public ListConsumer(TimerEditFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void accept(List list) {
        int kind = this.kind;
        TimerEditFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                TemplateOptionsAdapter iconAdapter = fragment.iconAdapter;
                // The adapter must already be assigned on the fragment; arriving here earlier
                // throws an uninitialized-property exception.
                if (iconAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iconAdapter");
                    throw null;
                }
                iconAdapter.updateItems(fragment.timerType.getIconName(), list);
                return;
            }
            default: {
                TemplateOptionsAdapter colorAdapter = fragment.colorAdapter;
                if (colorAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                    throw null;
                }
                colorAdapter.updateItems(fragment.timerType.getPrimaryColor(), list);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches act the same way, because the choice of adapter is made inside accept.
        switch (kind) {
            case 0:
                accept((List) obj);
                return unit;
            default:
                accept((List) obj);
                return unit;
        }
    }
}
