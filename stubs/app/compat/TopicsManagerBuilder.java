// Stand-in for an R8 outline in ads-adservices (not served): newRequestBuilder() is
// `new GetTopicsRequest.Builder()` of the platform Topics API. Used only by the library copy
// app/topics/TopicsManagerApi33.
package app.compat;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsManagerBuilder {
    private TopicsManagerBuilder() {
    }

    public static GetTopicsRequest.Builder newRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
