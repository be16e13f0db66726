// Stand-in for Google Mobile Ads' LoadAdError: the SDK is not served by the registries. The
// stand-in loads never fail, so nothing builds one; it is the type the load callbacks declare.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
