/*
 * One Function0 type serves several lazy fields, and kind chooses what invoke builds from owner.
 * owner must match the kind: a TimerEditActivity for 6, a View for 9, and a RingtoneFragment for
 * any other kind, or the cast throws ClassCastException. Each call builds a new object, so the
 * lazy delegate is what keeps one per owner.
 */
package callbacks;

import com.dev.timerthread.ui.activity.TimerEditActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.RingtoneFragment;
import helper.RingtoneHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializers R8 merged into one class, told apart by kind: 6 builds the sound list of
 * TimerEditActivity for the timer being edited, reporting to the activity; 7 builds the alarm
 * sound helper of a RingtoneFragment; 9 builds the alarm sound helper of a TimerView.
 */
public final class LazyFactory extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyFactory(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                TimerEditActivity activity = (TimerEditActivity) this.owner;
                BaseFragment fragment = new RingtoneFragment(activity.timerBean.timerType);
                // listener is set before the fragment is returned, so the activity gets the
                // fragment's callbacks from its first use.
                fragment.listener = activity;
                return fragment;
            }
            case 9:
                // The alarm sound helper of a TimerView (factory.LazyFactory in TimerView).
                return new RingtoneHelper(((android.view.View) this.owner).getContext());
            default: {
                RingtoneFragment fragment = (RingtoneFragment) this.owner;
                // requireContext throws IllegalStateException while the fragment is not attached,
                // so this lazy must first be read after attachment.
                return new RingtoneHelper(fragment.requireContext());
            }
        }
    }
}
