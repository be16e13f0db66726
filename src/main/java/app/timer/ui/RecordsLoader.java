/*
 * Two-step loader for RecordsFragment, chosen by kind. Kind 0 runs on a worker thread. It runs the
 * repository migration and loads the records. If there are any, it sorts them with
 * AppComparator(6), replaces the fragment's list, builds a RecordListAdapter on that list and
 * posts kind 1 to the UI thread. Kind 1 sets that adapter on the records RecyclerView.
 */
package app.timer.ui;

import android.app.Activity;

import app.timer.adapter.RecordListAdapter;

import kotlin.collections.CollectionsKt;
import app.timer.data.TimerRepository;
import databinding.RecordsBinding;
import kotlin.jvm.internal.Intrinsics;
import sorting.AppComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecordsLoader implements Runnable {
    public final int kind;
    public final RecordsFragment fragment;

    public RecordsLoader(RecordsFragment recordsFragment, int i) {
        this.kind = i;
        this.fragment = recordsFragment;
    }

    @Override
    public final void run() {
        RecordsFragment recordsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                TimerRepository.migration.migrate();
                ArrayList loadRecords = TimerRepository.loadRecords();
                // With no records nothing is posted, so the RecyclerView keeps no adapter and
                // shows nothing.
                if (!loadRecords.isEmpty()) {
                    ArrayList arrayList = recordsFragment.records;
                    List sortedWith = CollectionsKt.sortedWith(loadRecords, new AppComparator(6));
                    // Sorted records replace the fragment's list, which then backs the new adapter.
                    arrayList.clear();
                    arrayList.addAll((Collection) sortedWith);
                    recordsFragment.adapter = new RecordListAdapter(arrayList);
                    Activity activity = recordsFragment.getActivity();
                    // A detached fragment has no activity; the new adapter is then stored but
                    // never attached.
                    if (activity != null) {
                        activity.runOnUiThread(new RecordsLoader(recordsFragment, 1));
                    }
                }
                return;
            default:
                RecordsBinding binding = recordsFragment.getBinding();
                RecordListAdapter recordListAdapter = recordsFragment.adapter;
                // Kind 1 is posted only after kind 0 has assigned the adapter, so in that flow
                // this check passes.
                if (recordListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                binding.rvRecords.setAdapter(recordListAdapter);
                return;
        }
    }
}
