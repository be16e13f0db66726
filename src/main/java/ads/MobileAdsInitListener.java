/*
 * Final step of ad SDK start-up. When the SDK reports completion, the listener can log every
 * adapter's status, then sets MobileAdsManager.initialized and runs the caller's callback.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

import debug.DebugFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MobileAdsInitListener implements OnInitializationCompleteListener
{
    public final Function0 callback;

    public MobileAdsInitListener(Function0 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {
        final Map adapterStatusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
        // Only the logging depends on DebugFlags.enabled. MobileAdsManager.initialized is set and
        // the callback invoked in every build.
        if (DebugFlags.enabled)
        {
            String msg = "Mobile ads initialized";
            Log.d("AdsDebug", msg);
            // Adapter names are the map keys, and each status is looked up by key inside the loop.
            Iterator iterator = adapterStatusMap.keySet().iterator();

            while (iterator.hasNext())
            {
                String adapterClass = (String) iterator.next();
                final AdapterStatus status = (AdapterStatus) adapterStatusMap.get(adapterClass);

                // If a key maps to a null status, this throws and stops the loop. The flag and
                // callback below are then skipped.
                Intrinsics.checkNotNull(status);

                // The line reads "Adapter name: <key>, Description: <text>, Latency: <number>".
                msg = String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
                Log.d("AdsDebug", msg);
            }
        }

        // The flag is set before the callback, so code in the callback that reads initialized sees
        // true.
        MobileAdsManager.initialized.set(true);
        this.callback.invoke();
    }
}
