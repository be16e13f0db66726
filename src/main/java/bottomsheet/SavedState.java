/*
 * Parcelable snapshot of a BottomSheetBehavior's state, peek height and three flags, built from
 * the live behavior and restored from a Parcel.
 */
package bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.f3_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SavedState extends u0.b_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new f3_2(6);
    public final boolean fitToContents;
    public final int peekHeight;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final int state;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in exactly the order writeToParcel writes them after the superstate;
        // changing one side without the other misreads every later value.
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Booleans are stored as 1 or 0, and any other int reads back as false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(p, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        // Values are copied when the snapshot is made, so later changes to the behavior do not
        // reach it.
        this.state = bottomSheetBehavior.L;
        this.peekHeight = bottomSheetBehavior.e;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }
}
