/*
 * Lists the four ad formats. getEntries exposes them as a Kotlin EnumEntries list, built once from
 * values().
 */
package com.dev.timerthread.advertising.config.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType {
    INTERSTITIAL(1),
    BANNER(2),
    REWARDED(3),
    APP_OPEN(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AdType(int value) {}
}
