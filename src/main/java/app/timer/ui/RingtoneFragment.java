/*
 * Lets the user preview and pick an alarm sound for a TimerType. setupViews loads ringtone entries
 * from a lazily built RingtoneHelper and sorts them. It marks as selected the common alarm whose
 * name equals the timer type's alarm name, or else the first default entry. It then shows them
 * through a RingtoneAdapter that reports taps back here. A tap stops any playing sound and plays
 * the tapped one. Playback also stops on pause or when the fragment is hidden.
 * getSelectedAlarmName reads the choice back.
 */
package app.timer.ui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.adapter.ItemActionListener;
import app.timer.adapter.RingtoneAdapter;

import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;
import callbacks.LazyFactory;
import kotlin.collections.CollectionsKt;
import helper.RingtoneHelper;
import databinding.RecyclerBinding;
import androidx.viewbinding.ViewBindings;
import model.RingtoneItem;
import model.RingtoneKind;
import kotlin.jvm.internal.Intrinsics;
import sorting.AppComparator;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RingtoneFragment extends BindingFragment<RecyclerBinding> implements ItemActionListener {
    public final TimerType timerType;
    /**
     * The sound playing now, or null; stopRingtone stops it and clears this field.
     */
    public Ringtone ringtone;
    public RingtoneAdapter ringtoneAdapter;
    public final ArrayList<RingtoneItem> alarmList = new ArrayList<>();
    /**
     * Created on the first getValue and reused by setupViews, onItemClick and the adapter.
     */
    public final Lazy ringtoneHelper = LazyKt.lazy(new LazyFactory(this, 7));

    public RingtoneFragment(TimerType timerType) {
        this.timerType = timerType;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside the list gives null, and the tap is ignored.
        RingtoneItem selectedAlarm = CollectionsKt.getOrNull(this.alarmList, position);
        if (selectedAlarm != null) {
            // Stopping first keeps two previews from playing at once.
            stopRingtone();
            RingtoneHelper helper = (RingtoneHelper) this.ringtoneHelper.getValue();
            Uri uri = helper.getManager().getRingtoneUri(selectedAlarm.position);
            // The URI is mapped back to a position before the Ringtone is fetched.
            // The default entry has no row in the manager's list: it plays the default alarm's URI.
            Ringtone newRingtone = selectedAlarm.type == RingtoneKind.DEFAULT_ALARM ? RingtoneManager.getRingtone(requireContext(), selectedAlarm.source) : helper.getManager().getRingtone(helper.getManager().getRingtonePosition(uri));
            this.ringtone = newRingtone;
            newRingtone.play();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public final void setupViews() {
        this.alarmList.clear();
        this.alarmList.addAll(((RingtoneHelper) this.ringtoneHelper.getValue()).getRingtones());
        // A list of zero or one entry is already in order, so sorting is skipped.
        if (this.alarmList.size() > 1) {
            CollectionsKt.sortWith(this.alarmList, new AppComparator(7));
        }
        boolean matched = false;
        for (RingtoneItem selectedAlarm : this.alarmList) {
            if (selectedAlarm.type == RingtoneKind.COMMON_ALARM) {
                // Each common alarm's flag is rewritten on every call, and is true only when its
                // name equals the timer type's alarm name.
                boolean matches = Intrinsics.areEqual(this.timerType.getAlarmName(), selectedAlarm.name);
                selectedAlarm.selected = matches;
                if (matches) {
                    matched = true;
                }
            }
        }
        // When no common alarm matched, the first default entry is marked instead; if the list has
        // none, nothing is selected.
        if (!matched) {
            RingtoneItem defaultAlarm = null;
            Iterator<RingtoneItem> it = this.alarmList.iterator();
            while (it.hasNext()) {
                RingtoneItem selectedAlarm2 = it.next();
                if (selectedAlarm2.type == RingtoneKind.DEFAULT_ALARM) {
                    defaultAlarm = selectedAlarm2;
                    break;
                }
            }
            if (defaultAlarm != null) {
                defaultAlarm.selected = true;
            }
        }
        RingtoneAdapter adapter = new RingtoneAdapter(this.alarmList, (RingtoneHelper) this.ringtoneHelper.getValue());
        // Registers this fragment so that taps in the adapter reach onItemClick.
        adapter.listener = this;
        this.ringtoneAdapter = adapter;
        RecyclerBinding binding = getBinding();
        RingtoneAdapter ringtoneAdapter = this.ringtoneAdapter;
        if (ringtoneAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ringtoneAdapter");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(ringtoneAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent, and the call throws if the recycler_view child is missing.
        View layout = getLayoutInflater().inflate(R.layout.f_recyclerview_only, null, false);
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(layout, R.id.recycler_view);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.recycler_view)));
        }
        return new RecyclerBinding((ConstraintLayout) layout, list);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment stops the preview, just as onPause does.
        if (hidden) {
            stopRingtone();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        stopRingtone();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends action 18 to the ClickHandler on every resume.
        notifyClick(18, new Object[0]);
    }

    public final void stopRingtone() {
        Ringtone ringtone = this.ringtone;
        // stop is called only on a sound that is still playing; the reference is cleared either
        // way.
        if (ringtone != null ? ringtone.isPlaying() : false) {
            Ringtone ringtone2 = this.ringtone;
            if (ringtone2 != null) {
                ringtone2.stop();
            }
        }
        this.ringtone = null;
    }

    /**
     * Returns the name of the first selected entry when that entry is a common alarm; a selected
     * default entry or no selection gives an empty string.
     */
    public final String getSelectedAlarmName() {
        Object obj;
        Iterator<RingtoneItem> it = this.alarmList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (((RingtoneItem) next).selected) {
                obj = next;
                break;
            }
        }
        RingtoneItem selectedAlarm = (RingtoneItem) obj;
        return (selectedAlarm != null ? selectedAlarm.type : null) == RingtoneKind.COMMON_ALARM ? selectedAlarm.name : "";
    }
}
