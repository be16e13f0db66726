/*
 * Finds AwakeBroadcastReceiver among the receivers that Robolectric registered from the manifest
 * and delivers an empty intent to it; the test passes if onReceive does not throw.
 */
package com.dev.timerthread.stayawake;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AwakeBroadcastReceiverTest {
    @Test
    public void theManifestRegistersItAndItTakesABroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // findFirst().get() throws NoSuchElementException when no registered receiver is an
        // AwakeBroadcastReceiver, which fails the test.
        BroadcastReceiver receiver = shadowOf(app).getRegisteredReceivers().stream()
                .map(ShadowApplication.Wrapper::getBroadcastReceiver)
                .filter(r -> r instanceof AwakeBroadcastReceiver).findFirst().get();
        receiver.onReceive(app, new Intent());
    }
}
