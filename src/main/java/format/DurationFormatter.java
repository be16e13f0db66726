/*
 * Negative input clamps to zero and hours never wrap, so 360000000 ms gives "100:00:00"; leftover
 * milliseconds are dropped.
 */
package format;

import java.util.Locale;

/**
 * Formats a duration in milliseconds as hours, minutes and seconds, e.g. 3723000 as "01:02:03".
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }
}
