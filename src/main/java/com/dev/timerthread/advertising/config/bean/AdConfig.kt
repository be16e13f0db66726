/*
 * Holds ad placements and picks one by name for an app version code. getAdUnit checks the version
 * ranges in list order and falls back to the defaults. For example, with code 12, a range that
 * contains 12 but lacks the name is skipped in favour of a later range or the defaults.
 */
package com.dev.timerthread.advertising.config.bean

/**
 * The ad configuration: version-specific placements and the default placements.
 */
data class AdConfig(
    val rangeConfigs: List<RangeAdConfig>,
    val configurations: List<PlacementConfig>
) {
    /**
     * The placement with this name for the given version code: from the first range that lists
     * the version code and has the placement, otherwise from the defaults; null if neither has it.
     */
    fun getAdUnit(name: String, versionCode: Int): PlacementConfig? {
        val ranged = rangeConfigs.filter { versionCode in it.ranges }
            .firstNotNullOfOrNull { range -> range.configurations.firstOrNull { it.name == name } }
        return ranged ?: configurations.firstOrNull { it.name == name }
    }
}
