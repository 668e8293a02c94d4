/*
 * Tracking key for the share-preview destination, with key P19, identified by a timeline id.
 * Equality, hash and string form all depend on that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharePreviewRoute implements TrackingKey {
    public final String timelineId;

    public SharePreviewRoute(String timelineId) {
        this.timelineId = timelineId;
    }

    @Override
    public String getKey() {
        return "P19";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SharePreviewRoute)) {
                return false;
            }
            SharePreviewRoute o = (SharePreviewRoute) other;
            // Intrinsics.areEqual compares allowing null, so two routes whose ids are both null
            // are equal.
            if (!Intrinsics.areEqual(this.timelineId, o.timelineId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 0 when timelineId is null.
        return this.timelineId == null ? 0 : this.timelineId.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("SharePreview(timelineId=", this.timelineId, ")");
    }
}
