package unnamed;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The moment editor's per-timeline streams, for flatMapLatest over the chosen timeline id: variant 0
 * gives the timeline, any other variant its phases. With no id the stream holds null, or no phases.
 */
public final class DetailFlowLambda implements kotlin.jvm.functions.Function2 {
    public final TimelineDetailViewModel owner;
    public final int variant;

    public DetailFlowLambda(Continuation continuation, TimelineDetailViewModel owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object timelineId, Object continuation) {
        String id = (String) timelineId;
        if (variant == 0) {
            return id == null ? FlowKt.flowOf((Object) null) : owner.repository.getMediaFlow(id);
        }
        return id == null ? FlowKt.flowOf(EmptyList.INSTANCE) : owner.repository.getPhasesFlow(id);
    }
}
