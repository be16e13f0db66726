// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: the library is not served by
// the registries.
package com.google.firebase.remoteconfig;

/**
 * Lacks the library's asBoolean, asLong and asDouble.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    int getSource();
}
