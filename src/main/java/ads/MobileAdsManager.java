/*
 * Starts the ads SDK when ads are enabled. It applies a default request configuration, then
 * launches MobileAdsInitCoroutine on the IO dispatcher, so initialization runs off the calling
 * thread. MobileAdsInitListener signals completion by setting initialized to true and running the
 * callback.
 */
package ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

import config.AdsFlags;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MobileAdsManager
{
    public static MobileAdsManager instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initialize(Function0 callback)
    {
        // When ads are disabled, the callback never runs and initialized stays false.
        if (!AdsFlags.enabled)
        {
            return;
        }

        RequestConfiguration requestConfiguration = (new RequestConfiguration.Builder()).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // Each call creates its own scope and launches a new initialization. initialized is not
        // consulted here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MobileAdsInitCoroutine(callback, null));
    }
}
