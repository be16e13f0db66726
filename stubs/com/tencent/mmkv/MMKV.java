// Stand-in for Tencent's MMKV key-value store: its real library is native code for Android
// devices only. It really stores values, in the SharedPreferences file "mmkv.<id>" of the context
// given to the latest initialize. g(context) is MMKV.initialize and h() is MMKV.defaultMMKV,
// under the names the app calls them by.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** MMKV.initialize: keeps the application context; returns the store's root name. */
    public static String g(Context context) {
        appContext = context.getApplicationContext();
        // Only a name; the library returns the root directory's full path.
        return "mmkv";
    }

    /** MMKV.defaultMMKV. */
    public static MMKV h() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // A new instance each call; the library caches one.
        return new MMKV("default");
    }

    // Looked up on each access, so an instance kept across a new initialize uses the new context.
    private SharedPreferences preferences() {
        return appContext.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
