/*
 * Shows every Language value in a plain ListView built in code, with the saved language checked.
 * onCreateView creates the ListView and stores it in listView. setupViews then reads the
 * "apply_language" preference and parses it as JSON into a Language. It refills languages and
 * attaches a LanguageAdapter that holds that choice, plus a ListItemClickListener for row taps.
 */
package app.timer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.d0_2;
import androidx.fragment.app.FragmentActivity;

import util.PreferenceStore;
import model.Language;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class LanguageFragment extends BaseFragment {
    public ListView listView;
    public final ArrayList<Language> languages = new ArrayList<>();

    public LanguageFragment() {
        super(0);
    }

    @Override
    public void setupViews() {
        d0_2 gsonHolder = ViewUtils.getInstance();
        String savedLanguage = PreferenceStore.getString("apply_language", "");
        Language language = null;
        try {
            // The parsed language is the one the list checks.
            language = gsonHolder.gson.fromJson(savedLanguage, Language.class);
        } catch (Exception unused) {
        }
        // Clearing first keeps the list from doubling when setupViews runs again for a recreated
        // view.
        this.languages.clear();
        CollectionsKt.addAll(this.languages, Language.values());
        FragmentActivity activity = requireActivity();
        LanguageAdapter adapter = new LanguageAdapter(activity, this.languages);
        adapter.selected = language;
        // listView is assigned in onCreateView, which runs before setupViews, so these checks fail
        // only if that order is broken.
        ListView listView = this.listView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
        listView.setAdapter(adapter);
        ListView listView2 = this.listView;
        if (listView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
        listView2.setOnItemClickListener(new ListItemClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ListView list = new ListView(getContext());
        list.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero divider height and a transparent selector leave each row's look entirely to the row
        // layout.
        list.setDividerHeight(0);
        list.setSelector(android.R.color.transparent);
        this.listView = list;
        return list;
    }
}
