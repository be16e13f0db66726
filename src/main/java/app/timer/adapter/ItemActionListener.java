/*
 * Callback for taps and long presses on list rows, given the row's view and its adapter position.
 */
package app.timer.adapter;

import android.view.View;

public interface ItemActionListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
