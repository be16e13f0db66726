/*
 * Resolves the in-app billing service interface when the platform binds this connection and stores
 * it in BillingState.inAppBillingService. It calls the stub's asInterface method by reflection on
 * the received binder, unless FailureGuard has blocked BillingReflection. A throwing call is
 * reported to FailureGuard, and the stored value becomes null.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import safety.FailureGuard;

import stats.StatisticsAdapter;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Context context = StatisticsAdapter.getApplicationContext();
        Object obj = null;
        if (!FailureGuard.isBlocked(BillingReflection.class)) {
            try {
                obj = BillingReflection.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", (Class[]) null, new Object[]{iBinder});
            } catch (Throwable th) {
                FailureGuard.report(BillingReflection.class, th);
            }
        }
        // This is assigned on every connect, so a blocked or failed lookup clears any earlier
        // service object.
        BillingState.inAppBillingService = obj;
    }

    /**
     * Disconnecting leaves the stored service object as it is.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
