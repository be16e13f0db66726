// Stand-in for Google Mobile Ads' RequestConfiguration: the SDK is not served by the registries.
// It carries no settings.
package com.google.android.gms.ads;

public class RequestConfiguration {
    protected RequestConfiguration(Builder builder) {
    }

    /**
     * No setters, unlike the SDK's builder.
     */
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
