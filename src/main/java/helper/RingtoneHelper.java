/*
 * Builds the list of alarm sounds a user can pick from. The constructor seeds ringtones with one
 * default-alarm entry. Each getRingtones call copies that seed and appends a fresh query of the
 * system alarm sounds, so the result reflects the sounds present at call time.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;

import model.RingtoneItem;
import model.RingtoneKind;

/**
 * The phone's alarm sounds: ringtones holds the
 * default alarm; loadSystemRingtones() reads the alarm sounds from RingtoneManager; getRingtones()
 * is both, the default first, for the sound list.
 */
public class RingtoneHelper {
    public final Context context;
    public final RingtoneManager manager;
    public final ArrayList ringtones = new ArrayList();

    public RingtoneHelper(Context context) {
        // Keeps the application context, so the helper holds no activity.
        this.context = context.getApplicationContext();
        this.manager = new RingtoneManager(this.context);
        this.manager.setType(RingtoneManager.TYPE_ALARM);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        String title = defaultUri == null ? "" : titleOf(defaultUri);
        // Position -1 marks the default entry, which has no cursor row; with no default alarm URI
        // the entry still appears, with an empty title and a null source.
        ringtones.add(new RingtoneItem(-1, RingtoneKind.DEFAULT_ALARM, title, defaultUri));
    }

    public RingtoneManager getManager() {
        return manager;
    }

    /**
     * The phone's alarm sounds, in RingtoneManager's order.
     */
    public ArrayList loadSystemRingtones() {
        ArrayList list = new ArrayList();
        Cursor cursor = manager.getCursor();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The cursor position is both the item's position and the index passed to
                // getRingtoneUri, which keeps the two paired; a null cursor gives an empty list.
                int position = cursor.getPosition();
                String title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
                list.add(new RingtoneItem(position, RingtoneKind.COMMON_ALARM, title, manager.getRingtoneUri(position)));
            }
        }
        return list;
    }

    public Collection getRingtones() {
        ArrayList all = new ArrayList(ringtones);
        all.addAll(loadSystemRingtones());
        return all;
    }

    private String titleOf(Uri uri) {
        android.media.Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        return ringtone == null ? "" : ringtone.getTitle(context);
    }
}
