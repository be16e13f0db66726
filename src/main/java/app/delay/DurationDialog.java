/*
 * Dialog for picking a timer duration for TimerEditFragment. The layout holds a close icon, a
 * confirm button and a TimerSelectView, and the caller sets target so that confirming can write
 * back to the fragment. Confirming reads the selected time, shows it formatted on the fragment's
 * duration button and stores it on the fragment's timer type. It then closes the fragment's
 * duration dialog after a 400 ms minimum, while the close icon dismisses at once.
 */
package app.delay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.timerthread.ui.view.TimerSelectView;
import com.time.multiple.timer.R;

import databinding.DurationDialogBinding;
import app.timer.binding.TimerDetailBinding;

import format.DurationFormatter;

import app.timer.ui.EditorCallback;
import app.timer.ui.TimerEditFragment;

public final class DurationDialog extends BaseDialog implements View.OnClickListener {

    public EditorCallback target;

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.d_select_timer_duration, null, false);
        // Same lookup chain as the delete dialog: i holds the id under test, so the exception
        // names the missing view.
        int i = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (btnClose != null) {
            i = R.id.btn_positive;
            TextView btnPositive = ViewBindings.findChildViewById(inflate, R.id.btn_positive);
            if (btnPositive != null) {
                i = R.id.ly_card;
                if (ViewBindings.findChildViewById(inflate, R.id.ly_card) != null) {
                    i = R.id.timer_selector_view;
                    TimerSelectView timerSelectView = ViewBindings.findChildViewById(inflate, R.id.timer_selector_view);
                    if (timerSelectView != null) {
                        return new DurationDialogBinding((ConstraintLayout) inflate, btnClose, btnPositive, timerSelectView);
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
                ((DurationDialogBinding) getBinding()).btnPositive,
                ((DurationDialogBinding) getBinding()).btnClose
        };

        for (View view : views) {
            // Confirm and close share this dialog as listener and are told apart by id in onClick.
            view.setOnClickListener(this);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, and the click is ignored.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.btn_close) {
            if (id == null || id != R.id.btn_positive) {
                if (id != null && id == R.id.btn_negative) {
                    if (target != null) {
                        // The fragment's durationDialog can be null, so it is checked before
                        // scheduling.
                        DurationDialog dialog = target.owner.durationDialog;
                        if (dialog != null) {
                            BaseDialog.scheduleAutoDismiss(dialog, 200L);
                        }
                    }
                }
            } else {
                long selectTime = ((DurationDialogBinding) getBinding()).timerSelectorView.getSelectedTime();
                if (target != null) {
                    TimerEditFragment owner = target.owner;
                    TimerDetailBinding binding = (TimerDetailBinding) owner.getBinding();
                    // The button text and the timerType duration come from the same selected
                    // value, so the displayed and stored durations match.
                    binding.btnSetDuration.setText(DurationFormatter.format(selectTime));
                    owner.timerType.setDuration(selectTime);
                    DurationDialog durationDialog = owner.durationDialog;
                    // With a null durationDialog the fields are still updated, but nothing is
                    // dismissed.
                    if (durationDialog != null) BaseDialog.scheduleAutoDismiss(durationDialog, 400L);
                }
            }
        } else dismissDialog();
    }

    public DurationDialog(Context context) {
        super(context);
    }
}
