/*
 * displayName is fixed text written in each language itself, not a translated string resource.
 */
package model;

/**
 * The languages the language list offers, each with the name its row shows.
 */
public enum Language {
    ENGLISH("English"),
    SIMPLIFIED_CHINESE("简体中文");

    public final String displayName;

    Language(String displayName) {
        this.displayName = displayName;
    }
}
