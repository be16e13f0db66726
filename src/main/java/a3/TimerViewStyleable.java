package a3;

/**
 * The same styleables as attrs.TimerViewStyleable, under the package TimerSelectView imports.
 */
public final class TimerViewStyleable extends attrs.TimerViewStyleable {
}
