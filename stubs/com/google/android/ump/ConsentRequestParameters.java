// Stand-in for Google's consent SDK (UMP) ConsentRequestParameters: the SDK is not served by the
// registries. The stand-in carries no settings.
package com.google.android.ump;

public class ConsentRequestParameters {
    protected ConsentRequestParameters(Builder builder) {
    }

    /**
     * No setters, unlike the SDK's builder.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
