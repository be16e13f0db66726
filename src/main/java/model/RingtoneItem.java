/*
 * A mutable holder whose fields callers may change after construction. A new item rings at full
 * volume for 60000 ms, one minute, until volume or duration is set. toString leaves out volume,
 * source and duration.
 */
package model;

import android.net.Uri;

/**
 * One alarm sound: the phone's default alarm (DEFAULT_ALARM) or one of its alarm sounds
 * (COMMON_ALARM, position = its row in RingtoneManager's cursor), with the play settings a timer
 * applies before playing it (volume 0..1, duration = how long it rings, ms).
 */
public class RingtoneItem {
    public int position;
    public RingtoneKind type;
    public String name;
    public boolean selected;
    public float volume = 1.0f;
    public Uri source;
    public long duration = 60_000L;

    public RingtoneItem(int position, RingtoneKind type, String name, Uri source) {
        this.position = position;
        this.type = type;
        this.name = name;
        this.source = source;
    }

    @Override
    public String toString() {
        return "RingtoneItem(position=" + position + ", type=" + type + ", name=" + name + ", selected=" + selected + ")";
    }
}
