/*
 * Holds one timeline's detail screen as an immutable value whose equality and hash cover all six
 * fields, so two states built from the same data compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * One timeline's detail screen: the timeline (null until loaded), its phases and moments, its
 * media, the moment order in force and how phases are labelled.
 */
public final class TimelineDetailUiState {
    public final Timeline timeline;
    public final List phases;
    public final List moments;
    public final MediaItem media;
    public final SortOrder order;
    public final PhaseLabelMode phaseLabelMode;

    public TimelineDetailUiState(Timeline timeline, List phases, List moments, MediaItem media, SortOrder order, PhaseLabelMode phaseLabelMode) {
        this.timeline = timeline;
        this.phases = phases;
        this.moments = moments;
        this.media = media;
        this.order = order;
        this.phaseLabelMode = phaseLabelMode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimelineDetailUiState)) {
            return false;
        }
        TimelineDetailUiState o = (TimelineDetailUiState) other;
        // timeline and media may be null (the timeline until it loads), so they go through
        // Objects.equals; phases and moments are called directly and must not be null; order and
        // phaseLabelMode are compared with ==, by reference.
        return Objects.equals(timeline, o.timeline) && phases.equals(o.phases) && moments.equals(o.moments) && Objects.equals(media, o.media)
                && order == o.order && phaseLabelMode == o.phaseLabelMode;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal states share a hash; a null timeline or
        // media counts as 0 in it.
        return Objects.hash(timeline, phases, moments, media, order, phaseLabelMode);
    }

    @Override
    public String toString() {
        return "TimelineDetailUiState(timeline=" + timeline + ", phases=" + phases + ", moments=" + moments + ", media=" + media + ", order=" + order
                + ", phaseLabelMode=" + phaseLabelMode + ")";
    }
}
