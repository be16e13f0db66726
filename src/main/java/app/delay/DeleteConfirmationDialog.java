/*
 * Confirmation dialog for deleting one timer from TimerHomeActivity. The caller sets target and
 * message before showing, and message is copied into the title each time the window attaches.
 * Confirming removes the target's timer from the activity's list, tells the adapter, posts
 * follow-up work and closes the activity's delete dialog after a short delay. Cancelling only
 * closes it after a shorter delay, and the close icon dismisses at once.
 */
package app.delay;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.timerthread.ui.activity.TimerHomeActivity;
import com.time.multiple.timer.R;

import databinding.DeleteConfirmationBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.startup.TimerClickArgs;
import model.TimerBean;
import provider.IndexedRunnable;


public final class DeleteConfirmationDialog extends BaseDialog implements View.OnClickListener {

    public TimerClickArgs target;
    public String message = "";

    public DeleteConfirmationDialog(TimerHomeActivity context) {
        super(context);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.d_delete_confirmation, null, false);
        // i tracks the view currently being looked up, so the exception below names the first
        // required view that is absent from the layout.
        int i = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (btnClose != null) {
            i = R.id.btn_negative;
            TextView btnNegative = ViewBindings.findChildViewById(inflate, R.id.btn_negative);
            if (btnNegative != null) {
                i = R.id.btn_positive;
                TextView btnPositive = ViewBindings.findChildViewById(inflate, R.id.btn_positive);
                if (btnPositive != null) {
                    i = R.id.ly_card;
                    // ly_card is only checked for presence; the binding does not keep it.
                    if (ViewBindings.findChildViewById(inflate, R.id.ly_card) != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (tvTitle != null) {
                            return new DeleteConfirmationBinding((ConstraintLayout) inflate, btnClose, btnNegative, btnPositive, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        View[] views = {
                ((DeleteConfirmationBinding) getBinding()).btnPositive,
                ((DeleteConfirmationBinding) getBinding()).btnNegative,
                ((DeleteConfirmationBinding) getBinding()).btnClose
        };

        for (View view : views) {
            // All three buttons share this dialog as listener; onClick tells them apart by view
            // id.
            view.setOnClickListener(this);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView textView = ((DeleteConfirmationBinding) getBinding()).tvTitle;
        textView.setText(message);
    }

    @Override
    public final void onClick(View v) {
        // A null view yields a null id, which matches no branch, so the click does nothing.
        Integer type = v != null ? v.getId() : null;
        if (type == null || type != R.id.btn_close) {
            if (type == null || type != R.id.btn_positive) {
                if (type != null && type == R.id.btn_negative) {
                    if (target != null) {
                        // Cancel leaves the list untouched and closes the activity's delete dialog
                        // once it has been visible for 200 ms.
                        BaseDialog.scheduleAutoDismiss(target.activity.getDeleteDialog(), 200L);
                    }
                }
            } else if (target != null) {
                TimerClickArgs targetClick = target;
                TimerHomeActivity timerHomeActivity = targetClick.activity;
                final ArrayList arrayList = timerHomeActivity.timers;
                TimerBean timerBean = targetClick.timer;
                // remove returns false if the timer is no longer in the list, for example after a
                // repeated tap. In that case the adapter is not notified and nothing is posted,
                // but the dialog still closes and onTimersChanged still runs.
                if (arrayList.remove(timerBean)) {
                    RecyclerView.Adapter recyclerViewAdapter = timerHomeActivity.timerAdapter;
                    if (recyclerViewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timerAdapter");
                        throw null;
                    }
                    // position must be the removed timer's adapter index, or the list and the
                    // RecyclerView fall out of step.
                    recyclerViewAdapter.notifyItemRemoved(targetClick.position);
                    ((Handler) timerHomeActivity.handlerLazy.getValue()).postDelayed(new IndexedRunnable(10, timerHomeActivity, timerBean), 300);
                }
                // Dismissal goes through the activity's getDeleteDialog, with a 400 ms minimum
                // display time.
                BaseDialog.scheduleAutoDismiss(timerHomeActivity.getDeleteDialog(), 400L);
                timerHomeActivity.onTimersChanged(timerHomeActivity.timers);
            }
        } else dismissDialog();
    }
}
