// Stand-in for the bottom-sheet accessibility command merged into MultiActionHandler (Material's
// BottomSheetBehavior state command, here as the long-click form the merged code overrides).
package app.timer.view;

import android.view.View;

public interface OnLongClickListener {
    boolean onLongClick(View view);
}
