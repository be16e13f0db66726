package com.dev.timerthread.advertising.config.bean;

import f9.a_2;

import g4.f_2;

public enum AdType {
    INTERSTITIAL(1),
    BANNER(2),
    REWARDED(3),
    APP_OPEN(4);

    /**
     * Built once from values() and returned by getEntries on every call.
     */
    private static final a_2 $ENTRIES = f_2.q(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    AdType(int value) {}
}
