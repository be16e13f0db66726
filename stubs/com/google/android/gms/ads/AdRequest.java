// Stand-in for Google Mobile Ads' AdRequest: the SDK is not served by the registries. A request
// carries nothing; the stand-in ads answer every load the same way.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /**
     * No setters, unlike the SDK's builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
