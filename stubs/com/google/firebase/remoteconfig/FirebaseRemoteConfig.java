// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: the library is not served by the
// registries. There is no server: fetchAndActivate completes successfully having activated
// nothing (result false), and every key reads as a static value (the empty string).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Needs no FirebaseApp; the library's getInstance throws IllegalStateException if the
        // default app was not initialized.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return "";
            }

            @Override
            public int getSource() {
                return VALUE_SOURCE_STATIC;
            }
        };
    }
}
