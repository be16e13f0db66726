/*
 * Holds a map of string keys to string values, empty by default.
 */
package com.dev.timerthread.db.bean

data class Description(
    val map: Map<String, String> = emptyMap(),
)
