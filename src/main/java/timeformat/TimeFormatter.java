/*
 * Static-only forwarder whose format returns exactly what DurationFormatter.format gives for the
 * same milliseconds.
 */
package timeformat;

import format.DurationFormatter;

/**
 * The duration formatter under the name TimelineAdapter uses; it hands on to DurationFormatter.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis) {
        return DurationFormatter.format(millis);
    }
}
