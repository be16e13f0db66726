/*
 * Wraps a list of Topic values and compares two wrappers without regard to the order of the list.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final List<Topic> topics;

    public Topics(List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Differing sizes are rejected before any set is built. Equal sizes go on to a set
            // comparison, so two lists holding the same topics in another order are equal.
            if (!(obj instanceof Topics) || this.topics.size() != ((Topics) obj).topics.size()) {
                return false;
            }
        return Intrinsics.areEqual(new HashSet<>(this.topics), new HashSet<>(((Topics) obj).topics));
    }

    // Order-independent, matching equals().
    @Override
    public final int hashCode() {
        return new HashSet<>(this.topics).hashCode();
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
