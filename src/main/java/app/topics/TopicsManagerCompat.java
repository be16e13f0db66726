package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

import app.jvm.Intrinsics;

public final class TopicsManagerCompat extends TopicsManagerBase {
    public TopicsManagerCompat(Context context) {
        // The platform TopicsManager service must be available from this context. A null result is
        // rejected before super.
        Object systemService = context.getSystemService(TopicsManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
        super((TopicsManager) systemService);
    }
}
