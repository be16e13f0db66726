/*
 * One-argument function that observes home screen data, with kind choosing what it reacts to. Kind
 * 0 takes a new timer list, passes it to the activity, copies it into the activity's mList and
 * refreshes the adapter. Any other kind takes the drag mode flag, swaps the cancel drag button
 * against the settings and menu buttons, and switches the adapter into or out of drag and edit
 * mode.
 */
package app.startup;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.timer.adapter.TimerListAdapter;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

import databinding.TimerScreenBinding;
import debug.DebugFlags;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import util.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class TimerHomeObserver extends Lambda implements Function1 {
    public final int kind;
    public final TimerHomeActivity activity;

    public TimerHomeObserver(TimerHomeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
        case 0:
            List list = (List) obj;
            // A null list throws here before the activity is told anything.
            Objects.requireNonNull(list);
            this.activity.onTimerListChanged(list);
            if (DebugFlags.enabled) {
                Log.d("TimerViewModel", "list ---> ".concat(String.valueOf(list)));
                Log.d("TimerViewModel", "mList --> ".concat(String.valueOf(this.activity.mList)));
            }
            // Cleared and refilled in place, so mList stays the same object; notifyDataSetChanged
            // then redraws every row.
            this.activity.mList.clear();
            this.activity.mList.addAll((Collection) list);
            this.activity.timerAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        default:
            Boolean bool = (Boolean) obj;
            TextView textView = ((TimerScreenBinding) this.activity.getBinding()).btnCancelDrag;
            // A null flag throws before any view changes.
            Objects.requireNonNull(bool);
            ViewUtils.setVisible(textView, bool);
            ImageView imageView = ((TimerScreenBinding) this.activity.getBinding()).btnSetting;
            ViewUtils.setVisible(imageView, !bool.booleanValue());
            ImageView imageView2 = ((TimerScreenBinding) this.activity.getBinding()).btnMenu;
            ViewUtils.setVisible(imageView2, !bool.booleanValue());
            TimerListAdapter adapter = this.activity.timerAdapter;
            // editable and dragEnabled both take the same flag, and the full notify redraws the
            // rows in the new mode.
            adapter.editable = adapter.dragEnabled = bool;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }
}
