/*
 * Immutable holder for an optional existing Timeline, a CivilDate, a FuzzyDate and a default
 * color, compared and hashed over all four fields.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineEditUiState {
    public final Timeline existing;
    public final CivilDate today;
    public final FuzzyDate now;
    public final int defaultColor;

    public TimelineEditUiState(Timeline timeline, CivilDate today, FuzzyDate now, int defaultColor) {
        this.existing = timeline;
        this.today = today;
        this.now = now;
        this.defaultColor = defaultColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimelineEditUiState) {
                TimelineEditUiState na = (TimelineEditUiState) o;
                // existing may be null since it goes through Objects2.equal, but equals is called
                // directly on today and now, so this instance's today and now must be non-null.
                if (Objects2.equal(this.existing, na.existing) && this.today.equals(na.today) && this.now.equals(na.now) && this.defaultColor == na.defaultColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Timeline existing = this.existing;
        // Expands to ((hash(existing) * 31 + hash(today)) * 31 + hash(now)) * 31 + defaultColor,
        // with a null existing counted as 0.
        return Integer.hashCode(this.defaultColor) + (this.now.hashCode() + (this.today.hashCode() + ((existing == null ? 0 : existing.hashCode()) * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TimelineEditUiState(existing=" + this.existing + ", today=" + this.today + ", now=" + this.now + ", defaultColor=" + this.defaultColor + ")";
    }
}
