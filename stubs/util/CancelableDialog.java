// Stand-in for the library dialog whose cancel click R8 merged into ViewClickListener (kind 4):
// a dialog that cancels. Nothing in the app builds one.
package util;

import android.app.Dialog;
import android.content.Context;

public class CancelableDialog extends Dialog {
    public CancelableDialog(Context context) {
        super(context);
    }
}
