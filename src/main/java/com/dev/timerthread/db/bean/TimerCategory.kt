/*
 * Room entity for the timer_category table, where each row holds a key code, an enabled flag, a
 * list of type ids and names keyed by language code. The loaded TimerType objects are kept apart
 * from the stored columns and stay empty until a caller hands them over through setTypeList. The
 * nested converters turn string maps and TimerType lists into Gson JSON text and back, so these
 * values can be stored in single Room columns.
 */
package com.dev.timerthread.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity(
    tableName = "timer_category"
)
data class TimerCategory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var keyCode: String,
    @ColumnInfo(name = "type_list")
    private var typeIds: MutableList<Int> = mutableListOf(),
    var enable: Boolean = false,
    // 名称列表 k : 语言键值 v : 当前语言的名称
    @ColumnInfo(name = "name_list")
    var nameList: MutableMap<String, String> = mutableMapOf()
) {
    /**
     * Room skips this field, so it is never read from or written to the table.
     */
    @Ignore
    // 已加载的计时类型数据
    private var typeList:MutableList<TimerType> = mutableListOf()

    // Plain functions rather than property accessors, so that Kotlin callers reach them by these
    // names as Java callers do.
    fun getTypeIds() = typeIds

    /**
     * Returns an empty list until setTypeList has been called on this instance.
     */
    fun getTypeList() = typeList

    fun setTypeList(list: MutableList<TimerType>) {
        // Stores the given list itself, so later changes the caller makes to it show up here.
        typeList = list
    }


    /**
     * With nameList {"en": "Work"}, a call for "fr" finds no entry and returns keyCode.
     */
    fun getTitle(languageCode: String) = nameList[languageCode] ?: keyCode

    companion object {
        const val CUSTOM_CATEGORY_KEY_CODE = "custom_cate"
    }

    class StringMapConverter {
        private val gson = Gson()

        @TypeConverter
        fun stringToValue(value: String?): Map<String,String>? {
            // Malformed JSON is caught here and read as null, so it does not throw.
            return try {
                gson.fromJson(value, object : TypeToken<Map<String,String>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }

        @TypeConverter
        fun valueToString(value : Map<String,String>): String {
            return gson.toJson(value)
        }
    }

    class Converter {

        private val gson = Gson()

        @TypeConverter
        fun stringToValue(value: String?): List<TimerType>? {
            return try {
                gson.fromJson(value, object : TypeToken<List<TimerType>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }

        @TypeConverter
        fun valueToString(value : List<TimerType>): String {
            return gson.toJson(value)
        }

    }

}
