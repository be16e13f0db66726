/*
 * One comparator class whose kind picks the ordering: kinds 5 and 6 sort TimerRecord objects by
 * start time, earliest first, and every other kind sorts RingtoneItem objects by their type's enum
 * ordinal.
 */
package sorting;

import com.dev.timerthread.db.bean.TimerRecord;

import java.util.Comparator;

import model.RingtoneItem;

/**
 * The app's comparators, which R8 merged into one class told apart by kind: 5 and 6 order timer
 * records by start time, oldest first; 2, 3 and 7 order alarm sounds with the default alarm
 * before the others, keeping each group in the order it was read in.
 */
public final class AppComparator<T> implements Comparator<T> {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(T first, T second) {
        switch (this.kind) {
            case 5:
            case 6:
                // Long.compare avoids the overflow that subtracting two start times could hit.
                return Long.compare(((TimerRecord) first).getStartAt(), ((TimerRecord) second).getStartAt());
            default:
                // Equal types return 0, so a stable sort keeps each group in its input order.
                return Integer.compare(((RingtoneItem) first).type.ordinal(), ((RingtoneItem) second).type.ordinal());
        }
    }
}
