/*
 * Feeds the language list to a ListView. Each row shows a language's display name and a check
 * image, which is marked selected when that row's language is the selected one. A new row is
 * inflated on every call and the recycled view is ignored. The layout must hold both the checker
 * image and the name text, or getView throws.
 */
package app.timer.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.time.multiple.timer.R;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import model.Language;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends ArrayAdapter<Language> {
    public final Context context;
    public final List<Language> items;
    /** The saved language, whose row shows the check mark; null when none is saved. */
    public Language selected;

    public LanguageAdapter(FragmentActivity context, ArrayList<Language> arrayList) {
        super(context, R.layout.layout_language_item, (List) arrayList);
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_language_item, viewGroup, false);
        // missingId tracks the id being looked up, so the exception names the missing view.
        int missingId = R.id.iv_checker;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_checker);
        if (imageView != null) {
            missingId = R.id.tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // A position past the end gives null; the row is then returned with no text and
                // with the check image in its layout default.
                Language language = CollectionsKt.getOrNull(this.items, position);
                if (language != null) {
                    textView.setText(language.displayName);
                    // Language is an enum, since LanguageFragment fills the list from
                    // Language.values(), so == matches the saved constant; a null selected checks
                    // no row.
                    imageView.setSelected(language == this.selected);
                }

                return constraintLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
