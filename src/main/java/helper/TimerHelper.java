package helper;

/**
 * The type of TimerHomeActivity's helper slot; nothing in the app sets or reads that slot.
 */
public final class TimerHelper {
}
