/*
 * On click, hides the soft keyboard from the clicked view's window and clears that view's focus.
 * If the input method service is missing or is not an InputMethodManager, nothing happens and
 * focus stays.
 */
package app.timer.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Object systemService = v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
        }
    }
}
