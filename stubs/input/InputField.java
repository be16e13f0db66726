// Stand-in for Material's ClearTextEndIconDelegate as ViewClickListener (kind 7) reads it: the field's
// EditText and refresh() (= refreshIconState). Nothing in the app builds one.
package input;

import android.widget.EditText;

public class InputField {
    public EditText editText;

    /**
     * Empty here, unlike Material's refreshIconState, which updates the end icon.
     */
    public void refresh() {
    }
}
