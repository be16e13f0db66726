/*
 * Foreground service that posts a TimerUpdateRunnable on a main-thread Handler. The companion flag
 * running ensures only the first start creates the notification channel, enters the foreground and
 * posts the task; later starts only log. onDestroy clears the flag and removes the pending task,
 * so a later start repeats the setup. onCreate fetches the TimerViewModel through the application
 * instance.
 */
package com.dev.timerthread.stayawake

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dev.timerthread.MyApp
import com.time.multiple.timer.R
import task.TimerUpdateRunnable
import app.timer.viewmodel.TimerViewModel
import debug.DebugFlags
import notification.NotificationChannelFactory
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Service to handle the update task
class TimerService : Service() {

    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        timerViewModel = AppViewModels.get(
            MyApp.instance,
            TimerViewModel::class.java
        )
    }


    var handler: Handler? = null
    var updateTask: TimerUpdateRunnable? = null
     /**
      * Set only on the first start; reading it earlier throws
      * UninitializedPropertyAccessException.
      */
     lateinit var notificationManager: NotificationManager

    override fun onDestroy() {
        super.onDestroy()
        // Reset so the next onStartCommand runs the full setup again.
        running = false
        updateTask?.let {
            // Drops any pending post of this runnable from the queue.
            handler?.removeCallbacks(it)
            updateTask = null
        }
    }

     /**
      * Formatting in UTC shows a millisecond count as elapsed time without a local offset, e.g.
      * 3723000 → 01:02:03.
      */
     private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private lateinit var timerViewModel: TimerViewModel

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // running lives in the companion, so it is shared across instances for the whole process.
        if (!running) {
            running = true
            if (DebugFlags.isDebug) {
                Log.d("TimerService", "service start running")
            }
            // Service is starting for the first time
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Create notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+, the channel named in the builder below must exist before
                // startForeground posts the notification.
                NotificationChannelFactory.prepareChannel()
                val channel = NotificationChannelFactory.createChannel()
                getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
            }
            // Build the notification for foreground service
            val notification = NotificationCompat.Builder(this, "channel_id_timer")
                .setContentTitle("定时任务")
                .setContentText("定时任务正在运行...")
                .setSmallIcon(R.mipmap.ic_logo)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()

            // Start the foreground service with the notification
            startForeground(1, notification)


            // Initialize handler and update task
            handler = Handler()
            updateTask = TimerUpdateRunnable(this, 10)
            // The task runs on the next turn of the current Looper, not inside this call.
            handler?.post(updateTask!!)
        } else {
            if (DebugFlags.isDebug) {
                Log.d("TimerService", "service is already running")
            }
        }
        // START_STICKY makes the system recreate the service after killing it. The intent may then
        // be null, which this method never reads.
        return START_STICKY
    }

    companion object {
        /**
         * Also readable by other classes to tell whether the service is active.
         */
        var running = false
    }

}
