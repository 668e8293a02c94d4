package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Builds the moment editor's state from the latest timeline summaries, chosen timeline id, timeline
 * with its phases, entitlements and sync status.
 */
public final class DetailStateCombiner implements kotlin.jvm.functions.Function6 {
    public final TimelineDetailViewModel owner;

    public DetailStateCombiner(TimelineDetailViewModel owner, Continuation continuation, int arity) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object summaries, Object timelineId, Object timelineWithPhases, Object entitlements, Object status, Object continuation) {
        kotlin.Pair pair = (kotlin.Pair) timelineWithPhases;
        List phases = (List) pair.getSecond();
        return owner.buildState((List) summaries, (String) timelineId, (Timeline) pair.getFirst(), phases == null ? EmptyList.INSTANCE : phases,
                (Entitlements) entitlements, ((SyncStatus) status).online);
    }
}
