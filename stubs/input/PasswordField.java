// Stand-in for Material's PasswordToggleEndIconDelegate as ViewClickListener (default kind) reads it:
// the field's EditText and refresh(). Nothing in the app builds one.
package input;

import android.widget.EditText;

public class PasswordField {
    public EditText textView;

    /**
     * Empty here, unlike Material's refreshIconState, which updates the end icon.
     */
    public void refresh() {
    }
}
