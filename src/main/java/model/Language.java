package model;

/**
 * The languages the language list offers.
 */
public enum Language {
    ENGLISH,
    SIMPLIFIED_CHINESE
}
