// Stand-in for the Material date picker class (R8 name l_2) whose click R8 merged into
// ViewClickListener (kind 6); k() is the call that never returns there. Nothing in the app builds one.
package com.google.android.material.datepicker;

public class l_2 {
    public void k() {
        throw new IllegalStateException("l_2.k");
    }
}
