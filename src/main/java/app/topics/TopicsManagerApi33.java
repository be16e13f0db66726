/*
 * Topics manager backed by the platform TopicsManager service, turning a TopicsRequest into the
 * platform's GetTopicsRequest.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import java.util.Objects;

import app.compat.TopicsManagerBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsManagerApi33 extends TopicsManagerBase {
    public TopicsManagerApi33(Context context) {
        // requireNonNull throws a NullPointerException at construction when the system has no
        // TopicsManager service, instead of failing at first use.
        super((TopicsManager) Objects.requireNonNull(context.getSystemService(TopicsManager.class), "context.getSystemService\u2026opicsManager::class.java)"));
    }

    @Override
    public final GetTopicsRequest toPlatformRequest(TopicsRequest topicsRequest) {
        Intrinsics.checkNotNullParameter(topicsRequest, "request");
        // Only the SDK name and the record-observation flag are copied into the platform request.
        GetTopicsRequest getTopicsRequestBuild = TopicsManagerBuilder.newRequestBuilder().setAdsSdkName(topicsRequest.adsSdkName).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
        Intrinsics.checkNotNullExpressionValue(getTopicsRequestBuild, "Builder()\n            .s\u2026ion)\n            .build()");
        return getTopicsRequestBuild;
    }

}
