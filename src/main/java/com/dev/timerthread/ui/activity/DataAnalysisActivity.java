/*
 * Hosts the records view inside the shared toolbar layout. onCreate passes the "RECORDS" tag to
 * replaceFragment. findFragment answers that tag with a RecordsFragment and any other tag with
 * null.
 */
package com.dev.timerthread.ui.activity;

import android.os.Bundle;

import com.time.multiple.timer.R;

import bindings.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import app.startup.ViewBindingActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.RecordsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DataAnalysisActivity extends ViewBindingActivity {
    @Override
    public final ViewBinding inflateBinding() {
        return ToolbarBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(R.id.ly_fragment_container, "RECORDS");
    }

    @Override
    public final BaseFragment findFragment(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (Intrinsics.areEqual(tag, "RECORDS")) {
            // A new fragment on every call. Nothing is cached between calls.
            return new RecordsFragment();
        }
        return null;
    }
}
