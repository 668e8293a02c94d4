/*
 * Identifies a single feedback item by its id as a tracking key. Equality and hashing depend on
 * feedbackId alone, while getKey returns one fixed string for every instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDetail2 implements TrackingKey {

    public final String feedbackId;

    public FeedbackDetail2(String feedbackId) {
        // A null id throws NullPointerException here, so equals and hashCode can rely on a
        // non-null id.
        feedbackId.getClass();
        this.feedbackId = feedbackId;
    }

    @Override
    public final String getKey() {
        // The key is the same for every instance, whatever its id.
        return "P51";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackDetail2)) {
            return false;
        }
        FeedbackDetail2 other2 = (FeedbackDetail2) other;
        // Two instances are equal exactly when their ids are equal, which keeps equals consistent
        // with the id-based hashCode.
        if (!Intrinsics.areEqual(this.feedbackId, other2.feedbackId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.feedbackId.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedbackDetail(feedbackId=" + this.feedbackId + ")";
    }
}
