/*
 * Sends a login record to the backend. It first resolves a device id, trying PreferenceStore, then
 * the Android id, then a random string, and writes a newly resolved id back through
 * PreferenceStore. It then builds a fixed parameter map around that id and enqueues the logLogin
 * request. invoke ignores the scope and runs the body straight away, without suspending.
 */
package app.api;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.widget.d0_2;

import callback.ResponseCallback;

import debug.DebugFlags;
import util.PreferenceStore;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import network.ApiService;

import util.ViewUtils;

public final class LogLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LogLoginCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogLoginCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LogLoginCoroutine coroutine = new LogLoginCoroutine((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the body runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        d0_2 contextHolder = ViewUtils.getInstance();
        String deviceId = PreferenceStore.getString("device_id", "");
        // An empty string means no id was stored yet; only then is a new id resolved and saved.
        if (deviceId.length() == 0) {
            deviceId = Settings.Secure.getString(((Context) contextHolder.q).getContentResolver(), "android_id");
            if (deviceId == null) {
                // No Android id available: fall back to a random 24-character id
                Random random = new SecureRandom();
                StringBuilder builder = new StringBuilder(24);
                for (int i = 0; i < 24; i++) {
                    // nextInt(62) returns 0 to 61, exactly the indices of the 62-character
                    // alphabet, so each character has the same chance.
                    builder.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                            .charAt(random.nextInt(62)));
                }
                deviceId = builder.toString();
            }
            PreferenceStore.put(deviceId, "device_id");
        }
        Pair[] pairs = {new Pair("appId", "multiTimer"), new Pair("deviceId", deviceId.concat("")), new Pair("deviceType", 2), new Pair("appChannel", "google")};
        Map params = MapsKt.mapOf(pairs);
        // The parameter map is written to the debug log only when DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
            String message = "logLogin - " + params;
            Intrinsics.checkNotNullParameter(message, "msg");
            Log.d("Api-logLogin", message);
        }
        // enqueue returns at once, so Unit is returned before any response arrives;
        // ResponseCallback handles the reply later.
        ApiService.instance.getValue().api.logLogin(params).enqueue(new ResponseCallback());
        return Unit.INSTANCE;
    }
}
