/*
 * Thin static wrapper over an MMKV store that is opened on first use: reads and writes go straight
 * to it by key, and one shared PreferenceStore instance is handed out for the instance-level
 * first-launch check.
 */
package util;

import app.provider.ComponentFactory;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's small settings (is_new_user, device_id, ad_remote_config, ...), kept in the default
 * MMKV store.
 */
public class PreferenceStore {
    /** The default MMKV store, opened on first use. */
    public static final Lazy value = LazyKt.lazy(ComponentFactory.KIND_10);
    private static final PreferenceStore store = new PreferenceStore();

    protected PreferenceStore() {
    }

    public static PreferenceStore getStore() {
        return store;
    }

    /**
     * Every call goes through the Lazy, so the store opens on the first read or write, whichever
     * comes first.
     */
    private static MMKV mmkv() {
        return (MMKV) value.getValue();
    }

    /** True until "is_new_user" has been stored as false. */
    public final boolean isFirstLaunch() {
        return mmkv().decodeBool("is_new_user", true);
    }

    public static String getString(String key, String defaultValue) {
        // A missing key returns defaultValue.
        return mmkv().decodeString(key, defaultValue);
    }

    /** Stores a Boolean or String under key. */
    public static void put(Object data, String key) {
        // Anything that is not a Boolean is cast to String, so other types throw
        // ClassCastException; save always passes a String.
        if (data instanceof Boolean) {
            mmkv().encode(key, (Boolean) data);
        } else {
            mmkv().encode(key, (String) data);
        }
    }

    public static void save(String data, String key) {
        put(data, key);
    }
}
