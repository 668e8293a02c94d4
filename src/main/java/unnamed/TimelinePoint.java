/*
 * Holds a timeline id, a phase list and two optional moments named before and after, with
 * field-by-field equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Moment;

public final class TimelinePoint {

    public final String timelineId;

    public final List phases;

    public final Moment before;

    public final Moment after;

    /**
     * Only timelineId is checked here, but equals calls phases.equals, so callers must pass a
     * non-null phases list.
     */
    public TimelinePoint(String timelineId, List phases, Moment before, Moment after) {
        if (timelineId == null) {
            throw new NullPointerException();
        }
        this.timelineId = timelineId;
        this.phases = phases;
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimelinePoint) {
                TimelinePoint other = (TimelinePoint) obj;
                return Objects2.areEqual(this.timelineId, other.timelineId)
                        && this.phases.equals(other.phases)
                        && Objects2.areEqual(this.before, other.before)
                        && Objects2.areEqual(this.after, other.after);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // After the id and phases are folded, a null before or after contributes 0, so with both
        // null the result is the folded id-and-phases value times 31.
        int result = Utils.hashObject(this.timelineId.hashCode() * 31, 31, this.phases);
        int beforeHash;
        if (this.before == null) {
            beforeHash = 0;
        } else {
            beforeHash = this.before.hashCode();
        }
        result = (result + beforeHash) * 31;
        int afterHash;
        if (this.after == null) {
            afterHash = 0;
        } else {
            afterHash = this.after.hashCode();
        }
        return result + afterHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TimelinePoint(timelineId=");
        builder.append(this.timelineId);
        builder.append(", phases=");
        builder.append(this.phases);
        builder.append(", before=");
        builder.append(this.before);
        builder.append(", after=");
        builder.append(this.after);
        builder.append(")");
        return builder.toString();
    }
}
