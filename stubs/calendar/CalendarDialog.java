// Stand-in for the library calendar dialog whose close click R8 merged into ViewClickListener
// (kind 5): close() dismisses it. Nothing in the app builds one.
package calendar;

import android.app.Dialog;
import android.content.Context;

public class CalendarDialog extends Dialog {
    public CalendarDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
