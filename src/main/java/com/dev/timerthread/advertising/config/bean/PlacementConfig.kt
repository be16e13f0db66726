package com.dev.timerthread.advertising.config.bean

/**
 * One ad placement as the ad configuration lists it. minInterval is in seconds: an interstitial
 * of this placement is shown at most once in that time.
 */
data class PlacementConfig(
    val name: String,
    val type: AdType,
    val unitId: String,
    val enable: Boolean,
    val minInterval: Int = 0
)
