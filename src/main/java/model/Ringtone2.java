package model;

import android.net.Uri;

/**
 * The same alarm sound as model.RingtoneItem and bean.Ringtone2, under the name the sound list
 * reads it by. RingtoneHelper makes its sounds of this class, so they pass as all three.
 */
public final class Ringtone2 extends bean.Ringtone2 {
    public Ringtone2(int position, RingtoneKind type, String name, Uri source) {
        super(position, type, name, source);
    }
}
