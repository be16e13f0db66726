/*
 * A function invoked with values from the fullscreen fragment's observed data, with behavior
 * chosen by kind. Kind 0 receives one TimerBean, logs it when debug flags are on, and binds it to
 * the fragment. Any other kind receives a list of beans and picks the first whose timer type id
 * equals that of the bean now shown. It rebinds only if that bean differs from the current one,
 * storing it as the fragment's timerBean before binding.
 */
package app.timer.ui;

import android.util.Log;

import com.dev.timerthread.db.bean.TimerType;

import java.util.Iterator;
import java.util.List;

import debug.DebugFlags;
import model.TimerBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerObserver extends Lambda implements Function1 {
    public final int kind;
    public final TimerFullscreenFragment owner;

    public TimerObserver(TimerFullscreenFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TimerFullscreenFragment timerFullscreenFragment = this.owner;
        switch (i) {
            case 0:
                TimerBean timerBean = (TimerBean) obj;
                if (DebugFlags.enabled) {
                    Log.d("F_SingleView", "timerBean-> ".concat(String.valueOf(timerBean)));
                }
                // A null bean throws here instead of reaching bindTimer.
                Intrinsics.checkNotNull(timerBean);
                TimerFullscreenFragment.bindTimer(timerFullscreenFragment, timerBean);
                return unit;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                // Find the updated bean of the timer currently shown
                Iterator it = ((Iterable) list).iterator();
                TimerBean match = null;
                while (it.hasNext()) {
                    TimerBean candidate = (TimerBean) it.next();
                    TimerBean current = timerFullscreenFragment.timerBean;
                    TimerType timerType;
                    // Nothing matches while the fragment has no current bean or timer type, so the
                    // list is then ignored.
                    if (current != null && (timerType = current.timerType) != null
                            && candidate.timerType.getId() == timerType.getId()) {
                        match = candidate;
                        break;
                    }
                }
                // areEqual compares with equals, so an equal bean causes no rebind; the first id
                // match is the one used.
                if (match != null && !Intrinsics.areEqual(match, timerFullscreenFragment.timerBean)) {
                    timerFullscreenFragment.timerBean = match;
                    TimerFullscreenFragment.bindTimer(timerFullscreenFragment, match);
                }
                return unit;
        }
    }
}
