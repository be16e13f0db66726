/*
 * Item click listener that LanguageFragment attaches to its language ListView in setupViews.
 */
package app.timer.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
