/*
 * Drives a timer's display from Handler messages. Code 17 is a running tick, 18 shows the paused
 * state, and 19 shows completion. A tick updates the time text and progress ring, then posts
 * itself again with a delay that shrinks near the end. When no time is left, the tick posts 19,
 * marks the record finished with the current time, and saves it. All state read and written lives
 * on the TimerView.
 */
package app.timer.widget;

import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.timer.adapter.TimerSaveAction;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.ui.view.PSVDemoView;
import com.dev.timerthread.ui.view.TimerView;
import com.time.multiple.timer.R;

import model.TimerBean;
import model.TimerStatus;

import util.ViewUtils;

public final class TimerMessageCallback implements Handler.Callback {
    public final TimerView timerView;

    public TimerMessageCallback(TimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public boolean handleMessage(Message it) {
        TimerView timerView = this.timerView;

        switch (it.what) {
            // The tick loop ends as soon as the status is no longer RUNNING, because this exit
            // posts no further 17.
            case 17: {
                TimerBean bean = timerView.timerBean;
                if (bean.record.getStatus() != TimerStatus.RUNNING) {
                    break;
                }
                TextView timeText = timerView.detailVB.timeText;
                timeText.setVisibility(View.VISIBLE);
                timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, timerView.timeTextSize);
                View statusText = timerView.detailVB.statusText;
                statusText.setVisibility(View.GONE);
                TimerBean current = timerView.timerBean;
                // Chooses the time left by the status's position in TimerStatus. Ordinal 1 reads
                // getRealRemaining, ordinal 2 reads getRemainingTime, and ordinal 0 or any other
                // falls back to the full duration.
                int ordinal = current.record.getStatus().ordinal();
                long timeLeft;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        timeLeft = current.record.getRealRemaining();
                    } else if (ordinal == 2) {
                        timeLeft = current.record.getRemainingTime();
                    } else {
                        timeLeft = current.timerType.getDuration();
                    }
                } else {
                    timeLeft = current.timerType.getDuration();
                }

                timerView.detailVB.timeText.setText(ViewUtils.toDisplayText(ViewUtils.formatDuration(timeLeft)));
                // Delay examples for the repost below: 90000 ms left waits 100 ms, 200000 waits
                // 300 ms, and 400000 waits 1000 ms.
                Handler handler = timerView.messageHandler;
                if (timeLeft > 0L) {
                    float remaining = timeLeft;
                    // Fraction of time left, e.g. 30000 ms of 120000 gives 0.25 and a progress
                    // of 25.
                    float percentage = remaining / timerView.timerBean.timerType.getDuration();
                    PSVDemoView progressView = timerView.detailVB.progressView;
                    // Progress runs from 100 at the start down toward 0 as time runs out.
                    progressView.builder.progress = percentage * 100;
                    progressView.invalidate();
                    timerView.invalidate();
                    // Refresh more often as the end comes closer
                    handler.sendEmptyMessageDelayed(17,
                            remaining < 60000.0F ? 40L : remaining < 180000.0F ? 100L : remaining < 300000.0F ? 300L : 1000L);
                    break;
                }
                // Reached once timeLeft is 0 or below. Code 19 is queued, so it runs after this
                // call returns. By then the status below is FINISH, so no later tick can restart
                // the loop.
                handler.sendEmptyMessage(19);
                TimerRecord record = timerView.timerBean.record;
                record.setStatus(TimerStatus.FINISH);
                // Stamps the finish with wall-clock milliseconds before saving, so the saved
                // record carries it.
                record.setFinishAt(System.currentTimeMillis());
                SaveDataListener listener = timerView.saveDataListener;
                // Saving is optional. A listener that is not a TimerSaveAction makes the cast
                // throw.
                if (listener != null) {
                    ((TimerSaveAction) listener).save(timerView.timerBean);
                }
                break;
            }
            // Shows the paused state once, with no repost. The text is 65% of the normal size and
            // shows the stored remaining time. Progress is remaining over duration, e.g. 30000 of
            // 60000 gives 50.
            case 18: {
                TextView timeText = timerView.detailVB.timeText;
                timeText.setVisibility(View.VISIBLE);
                timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, timerView.timeTextSize * 0.65F);
                timeText.setText(ViewUtils.toDisplayText(ViewUtils.formatDuration(timerView.timerBean.record.getRemainingTime())));
                View statusText = timerView.detailVB.statusText;
                statusText.setVisibility(View.VISIBLE);
                timerView.detailVB.statusText.setText(ViewUtils.toDisplayText(ViewUtils.getResourceText(R.string.paused)));
                TimerBean timer = timerView.timerBean;
                float percentage = (float) timer.record.getRemainingTime() / timer.timerType.getDuration();
                PSVDemoView progressView = timerView.detailVB.progressView;
                progressView.builder.progress = percentage * 100;
                progressView.invalidate();
                timerView.invalidate();
                timerView.animateBounce(true);
                break;
            }
            // Shows completion: it hides the time, shows the completed label, empties the ring,
            // then starts the alarm and vibration.
            case 19: {
                TextView timeText = timerView.detailVB.timeText;
                timeText.setVisibility(View.GONE);
                timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, timerView.timeTextSize * 0.65F);
                View statusText = timerView.detailVB.statusText;
                statusText.setVisibility(View.VISIBLE);
                timerView.detailVB.statusText.setText(ViewUtils.toDisplayText(ViewUtils.getResourceText(R.string.completed)));
                PSVDemoView progressView = timerView.detailVB.progressView;
                progressView.builder.progress = 0.0F;
                progressView.invalidate();
                timerView.playAlarm(true);
                timerView.vibrate(true);
                timerView.invalidate();
                break;
            }
            default:
                break;
        }

        // Returning true for every code, unknown ones included, marks the message handled, so the
        // Handler does not pass it on to its own handleMessage.
        return true;
    }
}
