/*
 * Copies the volume seek bar's progress into the owning edit fragment's percent label, formatted
 * with the pct_format string; touch start and stop do nothing.
 */
package app.timer.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import com.time.multiple.timer.R;

import util.ViewUtils;
import java.util.Arrays;

public final class PercentSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TimerEditFragment owner;

    public PercentSeekListener(TimerEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TimerEditFragment timerEditFragment = this.owner;

        TextView tvVolumePct = timerEditFragment.getBinding().tvVolumePct;
        String string = ViewUtils.getString(R.string.pct_format);
        Object[] objArr = {progress};
        // Progress is shown unscaled. The edit fragment stores volume times 100 on the bar, so a
        // volume of 0.5 shows as 50.
        tvVolumePct.setText(String.format(string, Arrays.copyOf(objArr, 1)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
