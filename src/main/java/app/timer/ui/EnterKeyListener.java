package app.timer.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * On Enter key down, hides the soft keyboard and clears focus. 0 is ACTION_DOWN and 66 is
 * KEYCODE_ENTER.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int i, KeyEvent event) {
        if (event.getAction() == 0 && i == 66) {
            Object systemService = v.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                v.clearFocus();
            }
        }
        // Only Enter is consumed; every other key reaches the view's default key handling.
        return i == 66;
    }
}
