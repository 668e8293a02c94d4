/*
 * TrackingKey built from a required timeline id and an optional phase id, with a fixed key string
 * and tracked always true; equality and hashing use only the two ids.
 */
package unnamed;

public final class PhaseEdit implements TrackingKey {

    public final String timelineId;
    public final String phaseId;
    public final String key;
    public final boolean tracked;

    public PhaseEdit(String timelineId, String phaseId) {
        // getClass throws NullPointerException for a null timelineId, so only phaseId may be null,
        // which hashCode also relies on.
        timelineId.getClass();
        this.timelineId = timelineId;
        this.phaseId = phaseId;
        this.key = "P09";
        this.tracked = true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean isTracked() {
        return this.tracked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhaseEdit)) {
            return false;
        }
        PhaseEdit na = (PhaseEdit) o;
        if (!Objects2.equal(this.timelineId, na.timelineId)) {
            return false;
        }
        if (!Objects2.equal(this.phaseId, na.phaseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.timelineId.hashCode() * 31;
        String phaseId = this.phaseId;
        // Example: a null phaseId adds 0, so the hash is timelineId.hashCode() times 31.
        return i + (phaseId == null ? 0 : phaseId.hashCode());
    }

    @Override
    public final String toString() {
        return Utils.concat("PhaseEdit(timelineId=", this.timelineId, ", phaseId=", this.phaseId, ")");
    }
}
