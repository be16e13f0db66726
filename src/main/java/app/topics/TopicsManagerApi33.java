package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import app.compat.TopicsManagerBuilder;
import app.jvm.Intrinsics;

public final class TopicsManagerApi33 extends TopicsManagerBase {
    public TopicsManagerApi33(Context context) {
        Object systemService = context.getSystemService(TopicsManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
        super((TopicsManager) systemService);
    }

    @Override
    public final GetTopicsRequest toPlatformRequest(TopicsRequest topicsRequest) {
        Intrinsics.checkNotNullParameter(topicsRequest, "request");
        GetTopicsRequest getTopicsRequestBuild = TopicsManagerBuilder.newRequestBuilder().setAdsSdkName(topicsRequest.adsSdkName).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
        Intrinsics.checkNotNullExpressionValue(getTopicsRequestBuild, "Builder()\n            .s\u2026ion)\n            .build()");
        return getTopicsRequestBuild;
    }

}
