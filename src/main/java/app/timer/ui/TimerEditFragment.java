/*
 * Edit screen for a TimerType. It shows the timer's duration, name, alarm sound, volume and
 * vibration. The user picks one icon and one color from two grids fed by the view model's lists,
 * and collectTimer validates the input and writes it back into the same TimerType. onClick toggles
 * the alarm and vibration flags on the TimerType directly, opens a lazily created duration dialog,
 * or resizes the icon grid. The icon and color lists are filled and observed in onViewCreated, and
 * collectTimer reads their selected entries from there. Volume sits on the seek bar as a percent
 * and becomes a fraction again only when collected.
 */
package app.timer.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.timer.adapter.TemplateOptionsAdapter;
import app.timer.viewmodel.SettingsViewModel;
import app.delay.DurationDialog;
import app.delay.BaseDialog;

import app.startup.CallbackForwarder;
import format.DurationFormatter;
import app.timer.binding.TimerDetailBinding;
import model.ColorItem;
import model.IconItem;
import util.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class TimerEditFragment extends BindingFragment<TimerDetailBinding> implements View.OnClickListener {
    /**
     * Created in setupViews; the null check there throws if it is used before creation.
     */
    public TemplateOptionsAdapter colorAdapter;
    /**
     * Built on the first duration click and reused after that; stays null if construction throws.
     */
    public DurationDialog durationDialog;
    public TemplateOptionsAdapter iconAdapter;
    /**
     * true gives the icon grid a fixed 64dp height with the arrow unrotated; false lets it wrap
     * its content with the arrow turned 180 degrees.
     */
    public boolean drawerOpen = true;
    /**
     * Comes from the provider created by the app object; its icons and colors lists are the ones
     * collectTimer searches for selections.
     */
    public final SettingsViewModel viewModel;
    /**
     * The timer being edited. Clicks and collectTimer mutate this same instance, and collectTimer
     * returns it.
     */
    public final TimerType timerType;

    public TimerEditFragment(TimerType timerType) {
        Intrinsics.checkNotNullParameter(timerType, "timerType");
        this.timerType = timerType;
        this.viewModel = androidx.work.AppCompanion.getApp().createViewModelProvider().get(SettingsViewModel.class);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. Each required child is looked up in turn, and id tracks the
        // current lookup so the exception names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.f_timer_edit, null, false);
        int id = R.id.btn_set_alarm;
        TextView btnSetAlarm = (TextView) ViewBindings.findChildViewById(view, R.id.btn_set_alarm);
        if (btnSetAlarm != null) {
            id = R.id.btn_set_duration;
            TextView btnSetDuration = (TextView) ViewBindings.findChildViewById(view, R.id.btn_set_duration);
            if (btnSetDuration != null) {
                id = R.id.et_name;
                EditText etName = (EditText) ViewBindings.findChildViewById(view, R.id.et_name);
                if (etName != null) {
                    id = R.id.iv_alarm_switcher;
                    ImageView ivAlarmSwitcher = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_alarm_switcher);
                    if (ivAlarmSwitcher != null) {
                        id = R.id.iv_icon_drawer;
                        ImageView ivIconDrawer = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon_drawer);
                        if (ivIconDrawer != null) {
                            id = R.id.iv_vibration_switcher;
                            ImageView ivVibrationSwitcher = (ImageView) ViewBindings.findChildViewById(view,
                                    R.id.iv_vibration_switcher);
                            if (ivVibrationSwitcher != null) {
                                id = R.id.ly_icon_container;
                                LinearLayout lyIconContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                        R.id.ly_icon_container);
                                if (lyIconContainer != null) {
                                    id = R.id.rv_color_page;
                                    RecyclerView rvColorPage = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.rv_color_page);
                                    if (rvColorPage != null) {
                                        id = R.id.rv_icon_page;
                                        RecyclerView rvIconPage = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.rv_icon_page);
                                        if (rvIconPage != null) {
                                            id = R.id.seekbar_alarm_volume;
                                            AppCompatSeekBar seekbarAlarmVolume = (AppCompatSeekBar) ViewBindings
                                                    .findChildViewById(view, R.id.seekbar_alarm_volume);
                                            if (seekbarAlarmVolume != null) {
                                                id = R.id.tv_alarm_sound_title;
                                                // The two title views must exist but are not kept in
                                                // the binding.
                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_alarm_sound_title) != null) {
                                                    id = R.id.tv_volume_pct;
                                                    TextView tvVolumePct = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_volume_pct);
                                                    if (tvVolumePct != null) {
                                                        id = R.id.tv_volume_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_volume_title) != null) {
                                                            return new TimerDetailBinding((ConstraintLayout) view,
                                                                    btnSetAlarm, btnSetDuration, etName,
                                                                    ivAlarmSwitcher, ivIconDrawer, ivVibrationSwitcher,
                                                                    lyIconContainer, rvColorPage, rvIconPage,
                                                                    seekbarAlarmVolume, tvVolumePct);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Adapter kind 2 is used for the icon grid and kind 1 for the color grid; both grids use 5
        // columns.
        this.iconAdapter = new TemplateOptionsAdapter(2);
        RecyclerView recyclerView = getBinding().rvIconPage;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        TemplateOptionsAdapter templateOptionsAdapter = this.iconAdapter;
        if (templateOptionsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconAdapter");
            throw null;
        }
        recyclerView.setAdapter(templateOptionsAdapter);
        recyclerView.addItemDecoration(new SpacingDecoration(0));
        this.colorAdapter = new TemplateOptionsAdapter(1);
        RecyclerView colorRecyclerView = getBinding().rvColorPage;
        colorRecyclerView.setLayoutManager(new GridLayoutManager(colorRecyclerView.getContext(), 5));
        templateOptionsAdapter = this.colorAdapter;
        if (templateOptionsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
            throw null;
        }
        colorRecyclerView.setAdapter(templateOptionsAdapter);
        colorRecyclerView.addItemDecoration(new SpacingDecoration(1));
        TimerDetailBinding binding = this.getBinding();
        String timeString = DurationFormatter.format(this.timerType.getDuration());
        binding.btnSetDuration.setText(timeString);
        String name = this.timerType.getName();
        EditText nameEdit = binding.etName;
        nameEdit.setText(name);
        // Appends an 8-character limit after the existing filters instead of replacing them. With
        // one filter already present, the array grows to length 2 with the limit last.
        InputFilter[] filters = nameEdit.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
        InputFilter lengthFilter = new InputFilter.LengthFilter(8);
        InputFilter[] filtersPlusOne = Arrays.copyOf(filters, filters.length + 1);
        filtersPlusOne[filtersPlusOne.length - 1] = lengthFilter;
        nameEdit.setFilters(filtersPlusOne);
        nameEdit.setOnKeyListener(new EnterKeyListener());
        HideKeyboardClickListener hideKeyboardListener = new HideKeyboardClickListener();
        binding.rootView.setOnClickListener(hideKeyboardListener);
        boolean enableAlarm = this.timerType.getEnableAlarm();
        binding.ivAlarmSwitcher.setSelected(enableAlarm);
        // An empty alarm name falls back to the default alarm sound label.
        String alarmText = this.timerType.getAlarmName().length() == 0
                ? ViewUtils.getString(R.string.default_alarm_sound)
                : this.timerType.getAlarmName();
        binding.btnSetAlarm.setText(alarmText);
        this.getBinding().ivAlarmSwitcher.setSelected(this.timerType.getEnableAlarm());
        // The fractional volume becomes a percent, and the cast truncates. For example, 0.75 gives
        // 75 and 0.555 gives 55.
        int alarmVolumePercent = (int) (this.timerType.getAlarmVolume() * 100);
        AppCompatSeekBar volumeSeekBar = this.getBinding().seekbarAlarmVolume;
        volumeSeekBar.setProgress(alarmVolumePercent);
        // The volume bar is enabled only while the alarm is on.
        ViewUtils.setViewEnabled(volumeSeekBar, this.timerType.getEnableAlarm());
        // The listener is attached after setProgress, so the initial label is set directly below
        // rather than through the listener.
        volumeSeekBar.setOnSeekBarChangeListener(new PercentSeekListener(this));
        String format = ViewUtils.getString(R.string.pct_format);
        Object[] args = new Object[]{alarmVolumePercent};
        String pctText = String.format(format, Arrays.copyOf(args, 1));
        binding.tvVolumePct.setText(pctText);
        // Applies the current drawer state (true on first setup) to the icon grid's height and
        // arrow.
        this.setDrawerOpen(this.drawerOpen);
        this.getBinding().ivVibrationSwitcher.setSelected(this.timerType.getEnableVibrate());
        View[] views = new View[]{this.getBinding().btnSetDuration,
                this.getBinding().btnSetAlarm,
                this.getBinding().ivAlarmSwitcher,
                this.getBinding().ivVibrationSwitcher,
                this.getBinding().ivIconDrawer};
        // All five views send their clicks to onClick below.
        this.setClickListeners(this, views);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.notifyClick(17);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MutableLiveData) this.viewModel.icons.getValue())
                .observe(this.getViewLifecycleOwner(), new CallbackForwarder(4, new ListConsumer(this, 0)));
        ((MutableLiveData) this.viewModel.colors.getValue())
                .observe(this.getViewLifecycleOwner(), new CallbackForwarder(4, new ListConsumer(this, 1)));
        MutableLiveData iconData = (MutableLiveData) this.viewModel.icons.getValue();
        // The range 1..15 is inclusive. It yields fifteen icons with ids "1" to "15", named
        // ic_timer_icon_1 to ic_timer_icon_15.
        IntProgression range = new IntRange(1, 15);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            list.add(new IconItem(String.valueOf(index), "ic_timer_icon_" + index));
        }
        // This list and the ten-color list set next replace any earlier values each time the view
        // is created.
        iconData.setValue(list);
        ((MutableLiveData) this.viewModel.colors.getValue()).setValue(CollectionsKt.listOf(new ColorItem[]{new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_1))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_2))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_3))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_4))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_5))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_6))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_7))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_8))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_9))), new ColorItem(ViewUtils.colorValue(ViewUtils.getColor(R.color.color_type_10)))}));
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, so no branch matches.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id != null && id == R.id.btn_set_duration) {
            // Created once. If construction throws (for example, requireContext on a detached
            // fragment), the field stays null and the next click tries again.
            if (this.durationDialog == null) {
                try {
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    this.durationDialog = new DurationDialog(context);
                } catch (Exception e) {
                }

                DurationDialog dialog = this.durationDialog;
                if (dialog != null) {
                    // The dialog's target refers back to this fragment through EditorCallback.
                    dialog.target = new EditorCallback(this);
                }
            }

            // Shown only if construction succeeded.
            BaseDialog baseDialog = this.durationDialog;
            if (baseDialog != null) {
                baseDialog.show();
            }
        } else {
            if (id != null && id == R.id.iv_alarm_switcher) {
                // Flips the flag on the TimerType itself, then syncs the switch icon and enables
                // or disables the volume bar to match.
                this.timerType.setEnableAlarm(!this.timerType.getEnableAlarm());
                this.getBinding().ivAlarmSwitcher.setSelected(this.timerType.getEnableAlarm());
                AppCompatSeekBar seekbarAlarmVolume = this.getBinding().seekbarAlarmVolume;
                Intrinsics.checkNotNullExpressionValue(seekbarAlarmVolume, "seekbarAlarmVolume");
                ViewUtils.setViewEnabled(seekbarAlarmVolume, this.timerType.getEnableAlarm());
            } else if (id != null && id == R.id.iv_icon_drawer) {
                // Each tap alternates between the 64dp and wrap-content heights.
                this.drawerOpen = !this.drawerOpen;
                this.setDrawerOpen(this.drawerOpen);
            } else if (id != null && id == R.id.iv_vibration_switcher) {
                this.timerType.setEnableVibrate(!this.timerType.getEnableVibrate());
                this.getBinding().ivVibrationSwitcher.setSelected(this.timerType.getEnableVibrate());
            } else if (id != null && id == R.id.btn_set_alarm) {
                // Tapping the alarm name forces the alarm on and enables the volume bar before
                // notifyClick(16) runs.
                this.timerType.setEnableAlarm(true);
                this.getBinding().ivAlarmSwitcher.setSelected(this.timerType.getEnableAlarm());
                AppCompatSeekBar seekbarAlarmVolume = this.getBinding().seekbarAlarmVolume;
                Intrinsics.checkNotNullExpressionValue(seekbarAlarmVolume, "seekbarAlarmVolume");
                ViewUtils.setViewEnabled(seekbarAlarmVolume, this.timerType.getEnableAlarm());
                this.notifyClick(16);
            }
        }
    }

    public final void setDrawerOpen(boolean open) {
        ViewGroup.LayoutParams layoutParams = this.getBinding().rvIconPage.getLayoutParams();
        // An animated transition starts only when moving to wrap-content; returning to 64dp
        // changes height without animation.
        if (!open) {
            TransitionSet transition = new AutoTransition();
            transition.setDuration(140L);
            TransitionManager.beginDelayedTransition(this.getBinding().lyIconContainer, transition);
        }

        this.getBinding().ivIconDrawer.setRotation(open ? 0.0F : 180.0F);
        // Collapsed shows a single 64dp row of icons, expanded wraps all of them
        layoutParams.height = open ? ViewUtils.dpToPx(64) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Assigning the params back is what applies the new height.
        this.getBinding().rvIconPage.setLayoutParams(layoutParams);
    }

    /**
     * Checks run in order: name, color, icon, then duration. The first failure shows its message
     * and returns null, and nothing is written to the TimerType until all pass.
     */
    public final TimerType collectTimer() {
        String name = this.getBinding().etName.getText().toString();
        int messageRes;
        if (name.length() == 0) {
            messageRes = R.string.toast_enter_timer_name;
        } else {
            SettingsViewModel viewModel = this.viewModel;
            // Takes the first color marked selected; a null list counts as no selection.
            List colors = (List) ((MutableLiveData) viewModel.colors.getValue()).getValue();
            ColorItem selectedColor = null;
            if (colors != null) {
                Iterator iterator = ((Iterable) colors).iterator();
                while (iterator.hasNext()) {
                    ColorItem item = (ColorItem) iterator.next();
                    if (item.selected) {
                        selectedColor = item;
                        break;
                    }
                }
            }
            if (selectedColor == null) {
                messageRes = R.string.toast_select_timer_color;
            } else {
                // Same first-selected search as for colors, applied to the icon list.
                List icons = (List) ((MutableLiveData) viewModel.icons.getValue()).getValue();
                IconItem selectedIcon = null;
                if (icons != null) {
                    Iterator iterator = ((Iterable) icons).iterator();
                    while (iterator.hasNext()) {
                        IconItem item = (IconItem) iterator.next();
                        if (item.selected) {
                            selectedIcon = item;
                            break;
                        }
                    }
                }
                if (selectedIcon == null) {
                    messageRes = R.string.toast_select_timer_icon;
                } else {
                    TimerType timerType = this.timerType;
                    // A duration of 1000 or less is rejected with the under-one-second message;
                    // exactly 1000 fails.
                    if (!(timerType.getDuration() <= 1000.0F)) {
                        // Alarm and vibration come from the switch icons' selected state, which
                        // onClick keeps in step with the TimerType.
                        boolean isVibrate = this.getBinding().ivVibrationSwitcher.isSelected();
                        boolean isAlarm = this.getBinding().ivAlarmSwitcher.isSelected();
                        // The percent becomes a fraction again, so 75 becomes 0.75.
                        float volume = this.getBinding().seekbarAlarmVolume.getProgress() / 100.0F;
                        String alarmName = timerType.getAlarmName();
                        timerType.setName(name);
                        timerType.setPrimaryColor(selectedColor.color);
                        timerType.setIconName(selectedIcon.iconName);
                        // Every timer collected here is marked sticky and given the "custom_cate"
                        // category code.
                        timerType.setStickyOnPanel(true);
                        timerType.setCategoryKeyCode("custom_cate");
                        timerType.setAlarmVolume(volume);
                        timerType.setEnableAlarm(isAlarm);
                        timerType.setEnableVibrate(isVibrate);
                        // The alarm name read above is written back unchanged.
                        timerType.setAlarmName(alarmName);
                        return timerType;
                    }
                    messageRes = R.string.toast_less_than_1_second;
                }
            }
        }

        // Reached only after a failed check.
        this.showMessage(ViewUtils.getString(messageRes));
        return null;
    }
}
