/*
 * Immutable request value naming the ads SDK and whether the call should record an observation;
 * equality and hashing cover both fields.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // This check lets hashCode call adsSdkName.hashCode without a null guard.
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest topicsRequest = (TopicsRequest) obj;
        return !Intrinsics.areEqual(this.adsSdkName, topicsRequest.adsSdkName) || this.shouldRecordObservation != topicsRequest.shouldRecordObservation ? false : true;
    }

    @Override
    public final int hashCode() {
        // Example: two requests with the same name but opposite flags differ only by
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return (this.adsSdkName.hashCode() * 31) + Boolean.hashCode(this.shouldRecordObservation);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }

    public final String adsSdkName;
    public final boolean shouldRecordObservation;
}
