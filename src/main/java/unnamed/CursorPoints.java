/*
 * Holds a FuzzyDate together with a raw list of timeline ids and a raw map of points, and gives
 * the three fields value semantics. Two instances are equal when at, timelineIds and points each
 * match through Objects2.equal, and toString lists the same three fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class CursorPoints {
    public final FuzzyDate at;
    public final List timelineIds;
    public final Map points;

    public CursorPoints(List timelineIds, Map points, FuzzyDate at) {
        this.at = at;
        this.timelineIds = timelineIds;
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CursorPoints)) {
            return false;
        }
        CursorPoints nc = (CursorPoints) o;
        if (!Objects2.equal(this.at, nc.at)) {
            return false;
        }
        if (!Objects2.equal(this.timelineIds, nc.timelineIds)) {
            return false;
        }
        if (!Objects2.equal(this.points, nc.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // at and points are dereferenced directly here, so hashing needs both to be non-null even
        // though equals hands them to Objects2.equal; timelineIds is passed to Utils.combineHash
        // as is.
        int d = Utils.combineHash(this.at.hashCode() * 31, 31, this.timelineIds);
        return this.points.hashCode() + d;
    }

    @Override
    public final String toString() {
        return "CursorPoints(at=" + this.at + ", timelineIds=" + this.timelineIds + ", points=" + this.points + ")";
    }
}
