/*
 * Topics manager that takes the platform TopicsManager service and otherwise keeps the base class
 * behavior, failing at construction if the service is absent.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

import java.util.Objects;

public final class TopicsManagerCompat extends TopicsManagerBase {
    public TopicsManagerCompat(Context context) {
        super((TopicsManager) Objects.requireNonNull(context.getSystemService(TopicsManager.class), "context.getSystemService\u2026opicsManager::class.java)"));
    }
}
