package bean;

import android.net.Uri;

import model.RingtoneItem;
import model.RingtoneKind;

/**
 * The same alarm sound as model.RingtoneItem, under the name the timer view reads it by;
 * RingtoneHelper makes every sound as a model.Ringtone2, which is also one of these.
 */
public class Ringtone2 extends RingtoneItem {
    public Ringtone2(int position, RingtoneKind type, String name, Uri source) {
        super(position, type, name, source);
    }
}
