/*
 * A square card view that shows one timer: title, icon, a circular progress ring and the time or a
 * status line. It also holds the methods that start and stop the alarm sound, vibration and a
 * bounce animation. The constructor inflates the detail layout, binds its children and reads sizes
 * from XML attributes. timerBean is set by updateTimer, and refreshState, playAlarm, vibrate and
 * resetTimer read it without a null check, so it must be set first. refreshState branches on the
 * record's status and either redraws the idle state itself or posts a message to the main-thread
 * handler. Detaching stops sound, vibration, pending messages and the bounce, and attaching again
 * reruns refreshState.
 */
package com.dev.timerthread.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.d0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import attrs.TimerViewStyleable;

import model.RingtoneItem;
import model.TimerBean;

import com.time.multiple.timer.R;

import sorting.AppComparator;

import databinding.TimerDetailBinding2;

import callbacks.LazyFactory;

import helper.RingtoneHelper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import player.AlarmPlayer;

import app.provider.AlarmStopRunnable;

import util.ViewUtils;

import app.timer.widget.SaveDataListener;
import app.timer.widget.ShapeBuilder;
import app.timer.widget.ShapeType;
import app.timer.widget.TimerMessageCallback;
import app.timer.widget.TimerClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class TimerView extends FrameLayout {
    public TimerDetailBinding2 detailVB;
    public SaveDataListener saveDataListener;
    public TimerBean timerBean;
    /**
     * Text sizes are held in SP and the icon size in DP; the constructor replaces these starting
     * values with XML attributes or its own defaults.
     */
    public float timeTextSize = 20.0f;
    public float statusTextSize = 20.0f;
    public float titleTextSize = 20.0f;
    public float iconSize = 42.0f;
    public AnimatorSet flashAnimator;
    /**
     * The bounce set is kept so that animateBounce can cancel it before starting another one, or
     * when stopping.
     */
    public AnimatorSet scaleAnimator;
    /**
     * This is created on the first vibrate call while vibration is enabled; onDetachedFromWindow
     * cancels only when it exists.
     */
    public d0_2 vibrationHelper;
    /**
     * This is created by the first playAlarm call with alarms enabled, even a stop call, and it
     * holds the MediaPlayer now playing, or null.
     */
    public AlarmPlayer alarmPlayer;
    /**
     * The helper is built on first use through getRingtoneHelper, so ringtone lists are loaded
     * only when an alarm is chosen.
     */
    public final Lazy ringtoneHelperLazy;
    /**
     * The handler is bound to the main looper, so messages posted by refreshState run on the UI
     * thread in TimerMessageCallback; detaching and attaching clear its queue.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper(), new TimerMessageCallback(this));

    public static final int ZERO = 0;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated without attaching, so its layout params can be set before addView
        // adds it.
        View detailView = LayoutInflater.from(getContext()).inflate(R.layout.layout_timer_view_detail, this, false);
        // Each required child is looked up in turn, with id holding the one being checked. If any
        // is missing, the nesting falls through to the throw, which names that id.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(detailView, id);
        if (ivIcon != null) {
            id = R.id.psv_demo;
            PSVDemoView psvDemo = ViewBindings.findChildViewById(detailView, id);
            if (psvDemo != null) {
                id = R.id.tv_status;
                TextView tvStatus = ViewBindings.findChildViewById(detailView, id);
                if (tvStatus != null) {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(detailView, id);
                    if (tvTime != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(detailView, id);
                        if (tvTitle != null) {
                            id = R.id.v_bg;
                            ImageView vBg = ViewBindings.findChildViewById(detailView, id);
                            if (vBg != null) {
                                this.detailVB = new TimerDetailBinding2((ConstraintLayout) detailView, ivIcon, psvDemo, tvStatus, tvTime, tvTitle);
                                // The detail layout fills this view in both directions.
                                detailView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                addView(detailView);
                                detailVB.tvTime.setText("NULL");
                                // The icon size and the status, time and title text sizes have
                                // defaults 42, 12, 34 and 14. getDimension returns
                                // pixels, so they are turned back into the SP and DP the fields
                                // hold, as the setters take them.
                                float sp = getResources().getDisplayMetrics().scaledDensity;
                                float dp = getResources().getDisplayMetrics().density;
                                TypedArray typedArray = context.obtainStyledAttributes(attrs, TimerViewStyleable.styleable);
                                // With scaledDensity 2, an attribute of 40sp comes back as 80 px
                                // and is stored as 40; an absent attribute gives 34 * 2 / 2 = 34.
                                this.timeTextSize = typedArray.getDimension(R.styleable.TimerView_tv_time_text_size, 34.0f * sp) / sp;
                                this.statusTextSize = typedArray.getDimension(R.styleable.TimerView_tv_status_text_size, 12.0f * sp) / sp;
                                this.titleTextSize = typedArray.getDimension(R.styleable.TimerView_tv_title_text_size, 14.0f * sp) / sp;
                                this.iconSize = typedArray.getDimension(R.styleable.TimerView_tv_icon_size, 42.0f * dp) / dp;
                                typedArray.recycle();
                                detailVB.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.timeTextSize);
                                detailVB.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.statusTextSize);
                                detailVB.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.titleTextSize);
                                detailVB.ivIcon.setColorFilter(ViewUtils.getColor(R.color.text_secondary));
                                // Only the icon's width follows iconSize; its height is left as
                                // the layout gives it.
                                detailVB.ivIcon.getLayoutParams().width = (int) ViewUtils.getDimen(this.iconSize);
                                // This is the ring shown before any timer is set: an unfilled
                                // circle stroke with startAngle -90 and 95 percent drawn.
                                // updateTimer later swaps in a new builder.
                                ShapeBuilder builder = detailVB.psvDemo.getBuilder();
                                builder.shapeType = ShapeType.CIRCLE;
                                builder.strokeWidth = ViewUtils.getDimen(6.0f);
                                builder.color = ViewUtils.getColor(R.color.color_type_6);
                                builder.filled = false;
                                builder.startAngle = -90.0f;
                                detailVB.psvDemo.builder.progress = 95.0f;
                                detailVB.psvDemo.invalidate();
                                this.ringtoneHelperLazy = LazyKt.lazy(new LazyFactory(this, 9));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the id that failed, for the message.
        String missingId = detailView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final RingtoneHelper getRingtoneHelper() {
        return (RingtoneHelper) this.ringtoneHelperLazy.getValue();
    }

    /**
     * With start true, a ringtone is picked and played looping; with start false, any current
     * MediaPlayer is stopped and released. Nothing happens when the timer type has alarms turned
     * off.
     */
    public final void playAlarm(boolean start) {
        if (!this.timerBean.timerType.getEnableAlarm()) {
            return;
        }
        if (this.alarmPlayer == null) {
            this.alarmPlayer = new AlarmPlayer();
        }
        if (!start) {
            AlarmPlayer alarmPlayer = this.alarmPlayer;
            if (alarmPlayer != null) {
                MediaPlayer mediaPlayer = alarmPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                MediaPlayer releasedPlayer = alarmPlayer.mediaPlayer;
                if (releasedPlayer != null) {
                    releasedPlayer.release();
                }
                alarmPlayer.mediaPlayer = null;
            }
            return;
        }
        // A named alarm is looked up first in the helper's ringtones, then among the system
        // ringtones. With no name, the first of the helper's list after sorting is used, else the
        // first system ringtone.
        String alarmName = this.timerBean.timerType.getAlarmName();
        boolean isEmpty = alarmName.length() == 0;
        RingtoneItem ringtone;
        if (!isEmpty) {
            RingtoneHelper ringtoneHelper = getRingtoneHelper();
            Iterator it = ringtoneHelper.ringtones.iterator();
            Object element;
            while (true) {
                if (!it.hasNext()) {
                    element = null;
                    break;
                }
                element = it.next();
                RingtoneItem audioBean = (RingtoneItem) element;
                if (Intrinsics.areEqual(audioBean.name, alarmName)) {
                    break;
                }
            }
            ringtone = (RingtoneItem) element;
            if (ringtone == null) {
                ArrayList systemRingtones = ringtoneHelper.loadSystemRingtones();
                Iterator systemIt = systemRingtones.iterator();
                Object systemElement;
                while (true) {
                    if (!systemIt.hasNext()) {
                        systemElement = null;
                        break;
                    }
                    systemElement = systemIt.next();
                    RingtoneItem systemBean = (RingtoneItem) systemElement;
                    if (Intrinsics.areEqual(systemBean.name, alarmName)) {
                        break;
                    }
                }
                ringtone = (RingtoneItem) systemElement;
                if (ringtone == null) {
                    // If the name is found nowhere, the first system ringtone is used; when there
                    // are none, ringtone stays null and nothing plays.
                    ringtone = (RingtoneItem) CollectionsKt.firstOrNull(systemRingtones);
                }
            }
        } else {
            RingtoneHelper ringtoneHelper = getRingtoneHelper();
            ArrayList ringtones = ringtoneHelper.ringtones;
            if (ringtones.size() > 1) {
                // sortWith sorts the helper's own list in place, so that list keeps this order
                // afterwards.
                CollectionsKt.sortWith(ringtones, new AppComparator(2));
            }
            RingtoneItem firstRingtone = (RingtoneItem) CollectionsKt.firstOrNull(ringtones);
            if (firstRingtone == null) {
                ArrayList systemRingtones = ringtoneHelper.loadSystemRingtones();
                CollectionsKt.sortedWith(systemRingtones, new AppComparator(3));
                firstRingtone = (RingtoneItem) CollectionsKt.firstOrNull(systemRingtones);
            }
            ringtone = firstRingtone;
        }
        if (ringtone != null) {
            // The timer type's volume is written onto the item taken from the helper's list, so it
            // stays on that shared item.
            ringtone.volume = this.timerBean.timerType.getAlarmVolume();
            AlarmPlayer player = this.alarmPlayer;
            if (player != null) {
                Context context = getContext();
                MediaPlayer current = player.mediaPlayer;
                // A sound still playing is stopped and released first, so only one MediaPlayer is
                // held at a time.
                if (current != null && current.isPlaying()) {
                    MediaPlayer playing = player.mediaPlayer;
                    if (playing != null) {
                        playing.stop();
                    }
                    MediaPlayer released = player.mediaPlayer;
                    if (released != null) {
                        released.release();
                    }
                    player.mediaPlayer = null;
                }
                // The music stream's volume is maxVolume scaled by the ringtone volume and
                // truncated. For example, maxVolume 15 and a volume of 0.5 give 7.
                int streamVolume = (int) (player.maxVolume * ringtone.volume);
                ((AudioManager) player.audioManager.getValue()).setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
                MediaPlayer mediaPlayer = MediaPlayer.create(context, ringtone.source);
                // create gives null when the sound cannot be opened; then nothing plays.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(true);
                    player.mediaPlayer = mediaPlayer;
                    mediaPlayer.start();
                    // stop the looping alarm once the ringtone's play time has passed
                    player.handler.postDelayed(new AlarmStopRunnable(player, 11), ringtone.duration);
                }
            }
        }
    }

    /**
     * With start false, any bounce is cancelled and the scale is put back to 1. With start true, a
     * running bounce is cancelled and a fresh set plays two animators together.
     */
    public final void animateBounce(boolean start) {
        if (!start) {
            AnimatorSet currentSet = this.scaleAnimator;
            if (currentSet != null) {
                currentSet.cancel();
            }
            // Cancelling leaves the view at whatever scale it had reached, hence the reset to 1.
            setScaleX(1.0f);
            setScaleY(1.0f);
            return;
        }
        boolean isRunning = false;
        if (this.scaleAnimator != null) {
            AnimatorSet runningSet = this.scaleAnimator;
            if (runningSet.isRunning()) {
                isRunning = true;
            }
        }
        if (isRunning) {
            AnimatorSet runningSet = this.scaleAnimator;
            if (runningSet != null) {
                runningSet.cancel();
            }
        }
        // A new set is built on every start rather than reusing the earlier one.
        this.scaleAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ViewUtils.createAnimator(this, null, 7);
        ObjectAnimator translationY = ViewUtils.createAnimator(this, "Y", 3);
        AnimatorSet newSet = this.scaleAnimator;
        if (newSet != null) {
            newSet.playTogether(scaleX, translationY);
        }
        AnimatorSet startSet = this.scaleAnimator;
        if (startSet != null) {
            startSet.start();
        }
    }

    /**
     * This runs only if the timer type allows vibration. The helper is built on first use; start
     * repeats its pattern and stop cancels the Vibrator.
     */
    public final void vibrate(boolean start) {
        if (!this.timerBean.timerType.getEnableVibrate()) {
            return;
        }
        if (this.vibrationHelper == null) {
            this.vibrationHelper = new d0_2(13, (DefaultConstructorMarker) null);
        }
        if (start) {
            d0_2 vibrationHelper = this.vibrationHelper;
            if (vibrationHelper != null) {
                long[] pattern = (long[]) vibrationHelper.q;
                if (((Lazy) vibrationHelper.r).getValue() != null) {
                    Vibrator vibrator = (Vibrator) ((Lazy) vibrationHelper.r).getValue();
                    // Nothing vibrates when the lazily obtained Vibrator is null or hasVibrator
                    // reports none.
                    boolean canVibrate = vibrator != null && vibrator.hasVibrator();
                    if (canVibrate) {
                        Vibrator repeatingVibrator = (Vibrator) ((Lazy) vibrationHelper.r).getValue();
                        if (repeatingVibrator != null) {
                            // repeat the pattern from its start until cancelled
                            repeatingVibrator.vibrate(pattern, 0);
                        }
                    }
                }
            }
        } else {
            d0_2 vibrationHelper2 = this.vibrationHelper;
            if (vibrationHelper2 != null) {
                Vibrator vibrator = (Vibrator) ((Lazy) vibrationHelper2.r).getValue();
                if (vibrator != null) {
                    vibrator.cancel();
                }
            }
        }
    }

    /**
     * When isButtonPressed is true, the running and paused branches update the record's times.
     * With false, as passed by updateTimer, resetTimer and onAttachedToWindow, only the display is
     * refreshed.
     */
    public final void refreshState(boolean isButtonPressed) {
        TimerBean bean = this.timerBean;
        // The switch works on the status enum's ordinal, so reordering that enum changes which
        // branch runs; ordinals above 3 only invalidate.
        switch (bean.record.getStatus().ordinal()) {
            // For ordinal 0, sound and vibration stop and the view shows the full duration with a
            // full ring and no status line. Remaining time is set back to the whole duration.
            case 0:
                playAlarm(false);
                vibrate(false);
                TextView timeView = this.detailVB.tvTime;
                timeView.setVisibility(View.VISIBLE);
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.timeTextSize);
                this.detailVB.tvStatus.setVisibility(View.GONE);
                timeView.setText(ViewUtils.formatTime(ViewUtils.toSeconds(bean.timerType.getDuration())));
                this.detailVB.psvDemo.builder.progress = 100.0f;
                this.detailVB.psvDemo.invalidate();
                bean.record.setRemainingTime(bean.timerType.getDuration());
                animateBounce(false);
                break;
            case 1:
                // For ordinal 1, a press stamps the start time and stops the bounce; the posted
                // message then takes over the display.
                if (isButtonPressed) {
                    bean.record.setStartAt(System.currentTimeMillis());
                    animateBounce(false);
                }
                this.messageHandler.sendEmptyMessage(17);
                break;
            case 2:
                // For ordinal 2, a press subtracts the time run since startAt from the remaining
                // time, never going below 0. For example, 60000 ms left and a start 15000 ms ago
                // leave 45000 ms.
                if (isButtonPressed) {
                    bean.record.setRemainingTime(Math.max(0L, bean.record.getRemainingTime() - (System.currentTimeMillis() - bean.record.getStartAt())));
                }
                this.messageHandler.sendEmptyMessage(18);
                break;
            case 3:
                // Ordinal 3 only posts its message; the display work for ordinals 1 to 3 is done
                // in TimerMessageCallback.
                this.messageHandler.sendEmptyMessage(19);
                break;
        }
        invalidate();
    }

    public final TimerDetailBinding2 getDetailVB() {
        return this.detailVB;
    }

    public final void setDetailVB(TimerDetailBinding2 timerDetailBinding2) {
        this.detailVB = timerDetailBinding2;
    }

    /**
     * Shows a timer: its name, icon and ring (styled by shapeStyle, which gets a fresh
     * ShapeBuilder), then its state.
     */
    public final void updateTimer(TimerBean bean, Function1 shapeStyle) {
        this.timerBean = bean;
        this.detailVB.tvTitle.setText(ViewUtils.toDisplayText(bean.timerType.getName()));
        // An empty icon name keeps whatever image the icon already shows.
        if (bean.timerType.getIconName().length() > 0) {
            this.detailVB.ivIcon.setImageResource(ViewUtils.getIconResource(bean.timerType.getIconName()));
        }
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeStyle.invoke(shapeBuilder);
        this.detailVB.psvDemo.setBuilder(shapeBuilder);
        // false is passed so that showing a timer never changes its record's times.
        refreshState(false);
    }

    /**
     * The start/pause button: the same step as a tap on the timer.
     */
    public final void toggleStartPause() {
        new TimerClickListener(this, 0).onClick(this);
    }

    /**
     * The reset button: the run goes back to idle with its full time, and is saved.
     */
    public final void resetTimer() {
        // The reset happens before save, so the listener stores the reset record; without a
        // listener the change is only shown.
        this.timerBean.record.reset();
        SaveDataListener listener = this.saveDataListener;
        if (listener != null) {
            listener.save(this.timerBean);
        }
        refreshState(false);
    }

    public final void setSaveDataListener(SaveDataListener listener) {
        this.saveDataListener = listener;
    }

    /**
     * A detached view stops its sound, vibration, ticks and bounce; attached again, it shows its
     * timer's state anew.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.alarmPlayer != null) {
            this.alarmPlayer.stop();
        }
        // Only a view that has vibrated cancels, so another card's vibration goes on.
        if (this.vibrationHelper != null) {
            vibrate(false);
        }
        // A null token removes every pending message and callback, so no queued display update
        // reaches a detached view.
        this.messageHandler.removeCallbacksAndMessages(null);
        animateBounce(false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a view that has been given a timer redraws; a fresh view waits for updateTimer.
        if (this.timerBean != null) {
            // The queue is cleared before refreshState posts, so stale messages cannot run next to
            // the new one.
            this.messageHandler.removeCallbacksAndMessages(null);
            refreshState(false);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // keep the view square, using the smaller of the two sizes
        int size = View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec)), View.MeasureSpec.EXACTLY);
        // Both sides get the same exact size; a side reported as 0 makes the view 0 by 0.
        super.onMeasure(size, size);
    }

    public final void setIconSize(float value) {
        this.iconSize = value;
        // As in the constructor, only the icon's width follows the new size.
        this.detailVB.ivIcon.getLayoutParams().width = (int) ViewUtils.getDimen(this.iconSize);
    }

    public final void setStatusTextSize(float value) {
        this.statusTextSize = value;
        this.detailVB.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
    }

    public final void setTimeNumberTextSize(float value) {
        this.timeTextSize = value;
        this.detailVB.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
    }

    public final void setTitleTextSize(float value) {
        this.titleTextSize = value;
        this.detailVB.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
    }
}
