// Stand-in for WorkManager's androidx.work.Logger (work-runtime is not served), used only by the
// library copy app/work/WorkConstraintsTracker: tags get the "WM-" prefix and debug goes to logcat.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static Logger sLogger;

    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder withPrefix = new StringBuilder(MAX_TAG_LENGTH);
        withPrefix.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        withPrefix.append(length >= room ? tag.substring(0, room) : tag);
        return withPrefix.toString();
    }

    public static synchronized Logger get() {
        if (sLogger == null) {
            sLogger = new Logger();
        }
        return sLogger;
    }

    public void debug(String tag, String message) {
        // Always logs, while WorkManager's logger drops debug messages when its minimum logging
        // level is above DEBUG.
        Log.d(tag, message);
    }
}
