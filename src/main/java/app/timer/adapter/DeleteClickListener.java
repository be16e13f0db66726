/*
 * Handles a click on a timer row by preparing and showing the dialog that
 * activity.getDeleteDialog() returns. The dialog gets a message built from the bean's timer type
 * name and a TimerClickArgs target built from the activity, the bean and the row position.
 */
package app.timer.adapter;

import android.view.View;

import com.dev.timerthread.ui.activity.TimerHomeActivity;
import com.time.multiple.timer.R;

import java.util.Arrays;

import app.delay.DeleteConfirmationDialog;
import app.startup.TimerClickArgs;
import app.startup.TimerHomeHolder;
import kotlin.jvm.internal.Intrinsics;
import model.TimerBean;
import util.ViewUtils;

/**
 * Fills in and shows the activity's delete confirmation dialog for this row's timer. It does
 * nothing if the adapter has no timerHomeHolder or the holder has no bean.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final TimerListAdapter owner;
    public final TimerViewHolder holder;

    public DeleteClickListener(TimerListAdapter adapter, TimerViewHolder viewHolder) {
        this.owner = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TimerListAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TimerViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        TimerHomeHolder stateHolder = owner.timerHomeHolder;
        if (stateHolder == null) return;

        // Position and bean are read from the holder at click time, so a holder rebound to another
        // timer gives that timer's values.
        int position = holder.position;
        TimerBean bean = holder.timerBean;
        if (bean == null) return;

        String str = ViewUtils.getString(R.string.delete_confirmation_format);
        TimerHomeActivity activity = stateHolder.activity;

        DeleteConfirmationDialog dialog = activity.getDeleteDialog();

        // The format string takes the timer type's name as its only argument.
        String string = String.format(str, Arrays.copyOf(new Object[]{bean.timerType.getName()}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");

        dialog.message = string;

        dialog = activity.getDeleteDialog();
        // The target ties the dialog to this timer and row. It is set after the message and before
        // show(), so both are current when the dialog appears.
        TimerClickArgs clickArgs = new TimerClickArgs(activity, bean, position);

        dialog.target = clickArgs;

        activity.getDeleteDialog().show();
    }
}
