/*
 * Room entity for the timer_record table, holding one timer's countdown state together with its
 * TimerType, sort order and colour string. remainingTime is treated as milliseconds measured from
 * startAt: realRemaining subtracts the wall-clock time elapsed since startAt and clamps the result
 * at zero. updateStatus uses the same comparison to move a running timer to FINISH. reset sets the
 * countdown back to the type's duration and returns the timer to IDLE.
 */
package com.dev.timerthread.db.bean

import android.graphics.Color
import androidx.room.Entity
import androidx.room.PrimaryKey
import util.ViewUtils
import model.TimerStatus
import com.time.multiple.timer.R
import java.io.Serializable
import kotlin.math.max

/**
 *  计时器数据
 */
@Entity(
    tableName = "timer_record",
)
data class TimerRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var startAt: Long = 0L,
    var pausedAt : Long = 0L,
    var finishAt : Long = 0L,
    var remainingTime: Long = 0L,
    var status: TimerStatus = TimerStatus.IDLE,
    // Stored as one TEXT column through TimerType's type converter.
    val timerType: TimerType,
    // 排序值
    var sort : Int = 0,
    // 计时器颜色
    var primaryColor : String = ""
) : Serializable {

    /**
     * For Java callers of Kotlin's default arguments: each argument whose bit is set in [mask]
     * takes its default value instead, as Kotlin's own defaults constructor does.
     */
    constructor(
        id: Int, startAt: Long, pausedAt: Long, finishAt: Long, remainingTime: Long,
        status: TimerStatus?, timerType: TimerType, sort: Int, primaryColor: String?, mask: Int,
        marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) 0L else startAt,
        if (mask and 4 != 0) 0L else pausedAt,
        if (mask and 8 != 0) 0L else finishAt,
        if (mask and 16 != 0) 0L else remainingTime,
        if (mask and 32 != 0) TimerStatus.IDLE else status!!,
        timerType,
        if (mask and 128 != 0) 0 else sort,
        if (mask and 256 != 0) "" else primaryColor!!,
    )

    /**
     * Tries this record's own colour string first, then the type's colour, then the default colour
     * resource, so a colour that cannot be parsed never throws.
     */
    val color get() = try {
        Color.parseColor(primaryColor)
    }catch (e:Exception) {
        try {
            Color.parseColor(timerType.primaryColor)
        }catch (e:Exception){
            ViewUtils.getColor(R.color.color_type_default)
        }
    }

    /**
     *  获取实际剩余时间
     */
    val realRemaining: Long get() = max(0L, remainingTime - (System.currentTimeMillis() - startAt))

    /**
     *  重置计时器
     */
    fun reset() {
        remainingTime = timerType.duration
        status = TimerStatus.IDLE
        startAt = 0L
        pausedAt = 0L
    }

    /**
     * Only RUNNING changes. With startAt 1000, remainingTime 5000 and a current time of 6000, the
     * elapsed 5000 is at least 5000, so the status becomes FINISH.
     */
    fun updateStatus(){
        if (status == TimerStatus.RUNNING){
            status = if (System.currentTimeMillis() - startAt >= remainingTime){
                TimerStatus.FINISH
            }else TimerStatus.RUNNING
        }
    }
}
