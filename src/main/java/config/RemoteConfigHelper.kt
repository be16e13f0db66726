/*
 * Wraps FirebaseRemoteConfig lookups so that callers can tell a key with no value from a key that
 * has one.
 */
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads values of the activated remote config.
 */
object RemoteConfigHelper {
    /**
     * The remote value of [key] as text, or null when the key has no remote or default value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? {
        val value = FirebaseRemoteConfig.getInstance().getValue(key)
        // VALUE_SOURCE_STATIC means neither a fetched value nor an in-app default exists, so null
        // is returned in place of the library's static fallback.
        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return null
        return value.asString() as T
    }
}
