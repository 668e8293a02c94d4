/*
 * A TrackingKey for one timeline with key "P17" that always reports itself as tracked. Equality
 * and hash depend only on timelineId, and toString renders it as ShareEntry(timelineId=...).
 */
package unnamed;

public final class ShareEntry implements TrackingKey {
    public final String timelineId;

    public ShareEntry(String timelineId) {
        this.timelineId = timelineId;
    }

    @Override
    public final String getKey() {
        return "P17";
    }

    @Override
    public final boolean isTracked() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareEntry)) {
            return false;
        }
        return KotlinIntrinsicsHelpers.h(this.timelineId, ((ShareEntry) obj).timelineId);
    }

    @Override
    public final int hashCode() {
        // Uses timelineId alone, matching equals, so equal entries share a hash.
        return this.timelineId.hashCode();
    }

    @Override
    public final String toString() {
        return OutlinedHelpers.h("ShareEntry(timelineId=", this.timelineId, ")");
    }
}
