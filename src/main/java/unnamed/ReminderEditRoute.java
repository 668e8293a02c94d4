/*
 * Tracking key labelled ReminderEdit for a timeline id and an optional moment id, with the fixed
 * key "P15". timelineId must not be null because getClass throws on null, while momentId may be.
 * Equality and hashing use only the two ids.
 */
package unnamed;

public final class ReminderEditRoute implements TrackingKey {
    public final String timelineId;
    public final String momentId;
    public final String routeCode;

    public ReminderEditRoute(final String timelineId, final String momentId) {
        timelineId.getClass();
        this.timelineId = timelineId;
        this.momentId = momentId;
        this.routeCode = "P15";
    }

    @Override
    public final String getKey() {
        return this.routeCode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ReminderEditRoute)) return false;
        final ReminderEditRoute reminderEditRoute = (ReminderEditRoute) other;
        if (!CollectionUtils2.areEqual(this.timelineId, reminderEditRoute.timelineId)) return false;
        if (!CollectionUtils2.areEqual(this.momentId, reminderEditRoute.momentId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.timelineId.hashCode();
        // A null momentId contributes 0 to the hash.
        result = 31 * result + ((this.momentId != null) ? this.momentId.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return Utils.concat("ReminderEdit(timelineId=", timelineId, ", momentId=", momentId, ")");
    }
}
