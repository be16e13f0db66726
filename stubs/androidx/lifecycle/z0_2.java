// Stand-in for androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory under its R8 name z0_2:
// f = its shared instance (sInstance), which the caller fills on first use.
package androidx.lifecycle;

import android.app.Application;

public class z0_2 extends ViewModelProvider.AndroidViewModelFactory {
    public static z0_2 f;

    public z0_2(Application application) {
        super(application);
    }
}
