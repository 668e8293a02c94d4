/*
 * Holds an edit keyed by timeline id and category, with value equality and a fixed key.
 * Constructor mask bits clear either field to null.
 */
package unnamed;

public final class TimelineEdit implements EditKey {

    public final String timelineId;
    public final TimelineCategory category;

    public TimelineEdit(String timelineId, TimelineCategory category, int mask) {
        final String resolvedId;
        // Bit 1 drops the id and bit 2 drops the category, whatever was passed. A mask of 3 leaves
        // both fields null.
        if ((mask & 1) != 0) {
            resolvedId = null;
        } else {
            resolvedId = timelineId;
        }

        final TimelineCategory resolvedCategory;
        if ((mask & 2) != 0) {
            resolvedCategory = null;
        } else {
            resolvedCategory = category;
        }

        this.timelineId = resolvedId;
        this.category = resolvedCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimelineEdit)) {
            return false;
        } else {
            TimelineEdit that = (TimelineEdit) other;
            if (!Objects2.areEqual(this.timelineId, that.timelineId)) {
                return false;
            } else {
                // The category is compared by identity, not equals.
                return this.category == that.category;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the id's hash plus the category's hash, with null counted as 0 for
        // each.
        int base = timelineId == null ? 0 : timelineId.hashCode();
        base *= 31;
        int categoryHash = this.category == null ? 0 : this.category.hashCode();
        return base + categoryHash;
    }

    @Override
    public final String toString() {
        return "TimelineEdit(timelineId=" + this.timelineId + ", category=" + this.category + ")";
    }

    @Override
    public final String getKey() {
        // Every instance reports the same key, whatever its fields hold.
        return "P06";
    }
}
