/*
 * Defines a Room table row for a kind of timer: name, duration, icon, panel pinning, category,
 * colour and alarm and vibration settings, each with a default value. A secondary constructor lets
 * Java code pick defaults per argument through a bit mask. The nested converter turns a whole
 * TimerType into Gson JSON text and back for use as a Room type converter.
 */
package com.dev.timerthread.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import java.io.Serializable

/**
 * With autoGenerate, an id left at 0 is treated as unset, so Room assigns the next key on insert.
 */
@Entity(tableName = "timer_type")
data class TimerType(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "duration") var duration: Long = 0L,
    @ColumnInfo(name = "iconName") var iconName: String = "",
    @ColumnInfo(name = "stickyOnPanel") var stickyOnPanel: Boolean = false,
    @ColumnInfo(name = "categoryKeyCode") var categoryKeyCode: String = "",
    @ColumnInfo(name = "primary_color") var primaryColor: String = "",
    @ColumnInfo(name = "enableAlarm") var enableAlarm: Boolean = true,
    @ColumnInfo(name = "alarmName") var alarmName: String = "",
    @ColumnInfo(name = "alarmVolume") var alarmVolume: Float = 0.2f,
    @ColumnInfo(name = "enableVibrate") var enableVibrate: Boolean = true,
) : Serializable {
    /**
     * For Java callers of Kotlin's default arguments: each argument whose bit is set in [mask]
     * takes its default value instead, as Kotlin's own defaults constructor does.
     */
    constructor(
        id: Int, name: String?, duration: Long, iconName: String?, stickyOnPanel: Boolean,
        categoryKeyCode: String?, primaryColor: String?, enableAlarm: Boolean, alarmName: String?,
        alarmVolume: Float, enableVibrate: Boolean, mask: Int, marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) "" else name!!,
        if (mask and 4 != 0) 0L else duration,
        if (mask and 8 != 0) "" else iconName!!,
        if (mask and 16 != 0) false else stickyOnPanel,
        if (mask and 32 != 0) "" else categoryKeyCode!!,
        if (mask and 64 != 0) "" else primaryColor!!,
        if (mask and 128 != 0) true else enableAlarm,
        if (mask and 256 != 0) "" else alarmName!!,
        if (mask and 512 != 0) 0.2f else alarmVolume,
        if (mask and 1024 != 0) true else enableVibrate,
    )

    /**
     * Writes and reads TimerType as JSON text. Names come from Kotlin properties, not column
     * names, so the colour is stored as primaryColor, not primary_color.
     */
    class Converter {
        // One Gson instance is kept per converter and reused for every call.
        private val gson = Gson()

        @TypeConverter
        fun stringToValue(value: String?): TimerType? {
            return try {
                // Null or empty text gives null here, and malformed JSON throws, which is caught
                // below.
                gson.fromJson(value, TimerType::class.java)
            } catch (e: Exception) {
                // Any parse failure is reported as a missing value rather than an error.
                null
            }
        }

        @TypeConverter
        fun valueToString(value: TimerType): String {
            return gson.toJson(value)
        }
    }
}
