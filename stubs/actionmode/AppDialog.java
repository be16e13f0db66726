// Stand-in for AppCompat's AlertDialog under the name the merged dialog code of MultiActionHandler
// uses (resolveTheme = resolveDialogTheme, controller = its AlertController); nothing in the app
// builds one.
package actionmode;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

public class AppDialog extends AlertDialog {
    public final DialogController controller = new DialogController();

    public AppDialog(Context context, int theme) {
        super(context, resolveTheme(theme, context));
    }

    public static int resolveTheme(int theme, Context context) {
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue outValue = new TypedValue();
        // Looks up the platform alertDialogTheme attribute, while AppCompat's resolveDialogTheme
        // looks up AppCompat's own alertDialogTheme attribute.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
