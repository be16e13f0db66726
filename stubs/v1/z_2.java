// Stand-in for Room's RoomOpenHelper under its renamed name v1.z_2, built from the renamed
// configuration v1.c_2.
package v1;

import androidx.room.RoomOpenHelper;

public class z_2 extends RoomOpenHelper {
    public z_2(c_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
