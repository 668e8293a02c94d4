/*
 * Immutable pair of an optional timeline and a required global sort order, with equality and
 * hashing based on both.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineMenuUiState {
    public final Timeline timeline;
    public final SortOrder globalOrder;

    public TimelineMenuUiState(Timeline timeline, SortOrder globalOrder) {
        // getClass() rejects a null sort order; timeline may be null.
        globalOrder.getClass();
        this.timeline = timeline;
        this.globalOrder = globalOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineMenuUiState)) return false;
        TimelineMenuUiState other2 = (TimelineMenuUiState) other;
        if (!Objects2.areEqual(this.timeline, other2.timeline)) return false;
        // globalOrder is compared by reference, not through equals.
        return this.globalOrder == other2.globalOrder;
    }

    @Override
    public final int hashCode() {
        Timeline timeline2 = this.timeline;
        // A null timeline adds 0, so the hash is then just globalOrder.hashCode().
        return ((timeline2 == null ? 0 : timeline2.hashCode()) * 31) + this.globalOrder.hashCode();
    }

    @Override
    public final String toString() {
        return "TimelineMenuUiState(timeline=" + this.timeline + ", globalOrder=" + this.globalOrder + ")";
    }
}
