package core;

import android.content.Context;

/**
 * The same alarm sounds as helper.RingtoneHelper, under the package the sound list imports.
 */
public final class RingtoneHelper extends helper.RingtoneHelper {
    public RingtoneHelper(Context context) {
        super(context);
    }
}
