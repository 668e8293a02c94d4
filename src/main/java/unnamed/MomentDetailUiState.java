/*
 * Immutable value object holding a moment item, its timeline and a phase. equals compares all
 * three through Objects2.equalValues, and hashCode and toString cover the same three fields.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public final class MomentDetailUiState {
    public final MomentItem item;
    public final Timeline timeline;
    public final Phase phase;

    public MomentDetailUiState(MomentItem item, Timeline timeline, Phase phase) {
        this.item = item;
        this.timeline = timeline;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof MomentDetailUiState)) return false;
        MomentDetailUiState other = (MomentDetailUiState) another;
        if (!Objects2.equalValues(this.item, other.item)) return false;
        if (!Objects2.equalValues(this.timeline, other.timeline)) return false;
        if (!Objects2.equalValues(this.phase, other.phase)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        MomentItem item = this.item;
        // Null fields count as 0, and the result is (item*31 + timeline)*31 + phase; for field
        // hashes 1, 2 and 3 that gives (31 + 2)*31 + 3 = 1026.
        int result = (item != null ? item.hashCode() : 0);
        result *= 31;
        Timeline timeline = this.timeline;
        result += (timeline != null ? timeline.hashCode() : 0);
        result *= 31;
        Phase phase = this.phase;
        result += (phase != null ? phase.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MomentDetailUiState(item=" + this.item + ", timeline=" + this.timeline + ", phase=" + this.phase + ')';
    }
}
