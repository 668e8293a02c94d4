/*
 * Bundles the phases screen's timeline, its phase list and the moment count for each phase id into
 * one value. Equality and hashing both cover all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import wiki.zyue.timeline.shared.model.Timeline;

/**
 * What the phases screen shows: the timeline, its phases, and how many moments each phase id holds.
 */
public final class PhasesState {
    public final Timeline timeline;
    public final List phases;
    public final Map momentCounts;

    public PhasesState(Timeline timeline, List phases, Map momentCounts) {
        this.timeline = timeline;
        this.phases = phases;
        this.momentCounts = momentCounts;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PhasesState)) {
            return false;
        }
        PhasesState that = (PhasesState) other;
        // Objects.equals lets any field be null. Lists and maps compare by their contents, so two
        // states built from equal data count as equal.
        return Objects.equals(timeline, that.timeline) && Objects.equals(phases, that.phases) && Objects.equals(momentCounts, that.momentCounts);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same three fields as equals, null ones included, so equal states
        // always hash alike.
        return Objects.hash(timeline, phases, momentCounts);
    }
}
