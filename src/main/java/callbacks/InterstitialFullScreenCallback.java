package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Base of the callbacks that carry on after an exit interstitial (InterstitialAdManager.showAd).
 */
public class InterstitialFullScreenCallback extends FullScreenContentCallback {
}
