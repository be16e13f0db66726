/*
 * Starts TimerService through Robolectric's service controller and checks its foreground
 * notification and channel and the repeating tick on its main handler. It also checks that a
 * second start reuses the same tick, and that destroying the service clears its running flag and
 * removes the tick.
 */
package com.dev.timerthread.stayawake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TimerServiceTest {
    @Test
    public void startPostsItsNotificationAndTicksUntilDestroyed() throws Exception {
        ServiceController<TimerService> controller = Robolectric.buildService(TimerService.class).create().startCommand(0, 1);
        TimerService service = controller.get();
        // Throws NameNotFoundException unless the manifest declares the service, so this line
        // checks the declaration.
        service.getPackageManager().getServiceInfo(new ComponentName(service, TimerService.class), 0);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("channel_id_timer", notification.getChannelId());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("channel_id_timer"));

        Runnable tick = service.getUpdateTask();
        // Two seconds of looper time let the tick run and post itself again; hasCallbacks then
        // shows it is still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(service.getHandler().hasCallbacks(tick));
        controller.startCommand(0, 2);
        // The same instance after a second start command, so the new start does not create a
        // second repeating task.
        assertSame(tick, service.getUpdateTask());

        controller.destroy();
        assertFalse(TimerService.Companion.getRunning());
        // Destroy must remove the pending tick, or the handler would keep running it after the
        // service is gone.
        assertFalse(service.getHandler().hasCallbacks(tick));
    }
}
