package com.dev.timerthread.advertising.config.bean

/**
 * Placements that apply only to the listed app version codes, in place of the default ones.
 */
data class RangeAdConfig(
    val ranges: List<Int>,
    val configurations: List<PlacementConfig>
)
