package config;

/**
 * util.PreferenceStore (the MMKV-backed settings), under the name this part of the code uses.
 */
public final class PreferenceStore extends util.PreferenceStore {
    private PreferenceStore() {
    }
}
