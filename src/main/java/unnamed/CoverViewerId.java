/*
 * A tracking key for the cover viewer of one timeline. getKey returns the same constant for every
 * instance, while equality and hashing depend only on timelineId.
 */
package unnamed;

public final class CoverViewerId implements TrackingKey {

    public final String timelineId;

    public CoverViewerId(String timelineId) {
        // timelineId is required, so hashCode can dereference it without a null check.
        if (timelineId == null) {
            throw new NullPointerException();
        }
        this.timelineId = timelineId;
    }

    @Override
    public final String getKey() {
        return "P13";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoverViewerId)) {
            return false;
        }
        CoverViewerId otherId = (CoverViewerId) other;
        return Objects2.areEqual(this.timelineId, otherId.timelineId);
    }

    @Override
    public final int hashCode() {
        return this.timelineId.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat3("CoverViewer(timelineId=", this.timelineId, ")");
    }
}
