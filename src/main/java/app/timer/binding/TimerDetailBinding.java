/*
 * Holds the views of the timer form as final fields filled once by the constructor, so callers
 * read them without lookups. getRoot returns the ConstraintLayout at the top of the form. Nothing
 * here checks for null, so every view must be found before the constructor is called.
 */
package app.timer.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_timer_edit, the timer form of TimerEditFragment (which looks the views up
 * itself in createBinding).
 */
public final class TimerDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnSetAlarm;
    public final TextView btnSetDuration;
    public final EditText etName;
    public final ImageView ivAlarmSwitcher;
    public final ImageView ivIconDrawer;
    public final ImageView ivVibrationSwitcher;
    public final LinearLayout lyIconContainer;
    public final RecyclerView rvColorPage;
    public final RecyclerView rvIconPage;
    public final AppCompatSeekBar seekbarAlarmVolume;
    /**
     * These are plain fields: nothing in this class links the seek bar to the percent text, so
     * whoever holds the binding must update tvVolumePct.
     */
    public final TextView tvVolumePct;

    /**
     * The parameters follow the order of the fields, with the root first. Callers must keep that
     * order: several parameters share a type, such as the three ImageViews and the two
     * RecyclerViews, so a swap would still compile.
     */
    public TimerDetailBinding(ConstraintLayout rootView, TextView btnSetAlarm, TextView btnSetDuration, EditText etName,
            ImageView ivAlarmSwitcher, ImageView ivIconDrawer, ImageView ivVibrationSwitcher,
            LinearLayout lyIconContainer, RecyclerView rvColorPage, RecyclerView rvIconPage,
            AppCompatSeekBar seekbarAlarmVolume, TextView tvVolumePct) {
        this.rootView = rootView;
        this.btnSetAlarm = btnSetAlarm;
        this.btnSetDuration = btnSetDuration;
        this.etName = etName;
        this.ivAlarmSwitcher = ivAlarmSwitcher;
        this.ivIconDrawer = ivIconDrawer;
        this.ivVibrationSwitcher = ivVibrationSwitcher;
        this.lyIconContainer = lyIconContainer;
        this.rvColorPage = rvColorPage;
        this.rvIconPage = rvIconPage;
        this.seekbarAlarmVolume = seekbarAlarmVolume;
        this.tvVolumePct = tvVolumePct;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get the layout without
     * a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
