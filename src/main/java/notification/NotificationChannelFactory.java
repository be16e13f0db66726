/*
 * Builds one shared notification channel with default importance, whose visible name comes from an
 * app string resource, and returns that same object on every later call.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import com.dev.timerthread.MyApp;
import com.time.multiple.timer.R;

/**
 * Builds the notification channel "channel_id_timer" of TimerService's foreground notification.
 * prepareChannel builds it once; createChannel hands it out for registration.
 */
@RequiresApi(26)
public final class NotificationChannelFactory {
    public static final String CHANNEL_ID = "channel_id_timer";
    public static NotificationChannel channel;

    public static void prepareChannel() {
        // Only the first call builds the channel; later calls keep the cached object, so the name
        // string is read once.
        if (channel == null) {
            String name = MyApp.instance.getString(R.string.timer_channel_name);
            channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static NotificationChannel createChannel() {
        // Running prepareChannel first means the returned channel is never null.
        prepareChannel();
        return channel;
    }
}
