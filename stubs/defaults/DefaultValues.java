// Stand-in for the empty default instance that a library constructor merged into
// qualenex/TimerDataSource stores (its class, i_2, is unidentified).
package defaults;

import androidx.datastore.preferences.protobuf.i_2;

public final class DefaultValues {
    public static final i_2 EMPTY = new i_2();

    private DefaultValues() {
    }
}
