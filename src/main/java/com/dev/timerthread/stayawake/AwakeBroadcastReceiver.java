/*
 * Receives broadcasts only to log when they arrive. It formats the current time as HH:mm:ss in the
 * default locale and, when debug logging is on, writes it under the "stay_awake" tag. Nothing else
 * is done with the context or the intent.
 */
package com.dev.timerthread.stayawake;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import debug.DebugFlags;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AwakeBroadcastReceiver
        extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Long.valueOf(System.currentTimeMillis()));
        if (DebugFlags.debuggable) {
            String msg = "AwakeBroadcastReceiver-onReceive: " + time;
            Log.d("stay_awake", msg);
        }
    }
}
