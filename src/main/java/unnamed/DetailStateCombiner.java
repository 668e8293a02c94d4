package unnamed;

/**
 * The moment editor's combine block under the name its view model gives it: EntitlementLoadContinuation's label 1
 * builds the state from the timeline summaries, chosen timeline id, timeline with its phases, entitlements and sync status.
 */
public final class DetailStateCombiner implements kotlin.jvm.functions.Function6 {
    public final EntitlementLoadContinuation block;

    public DetailStateCombiner(TimelineDetailViewModel owner, Continuation continuation, int label) {
        this.block = new EntitlementLoadContinuation(owner, (AppContinuation) continuation, label);
    }

    @Override
    public Object invoke(Object summaries, Object timelineId, Object timelineWithPhases, Object entitlements, Object status, Object continuation) {
        return block.invoke(summaries, timelineId, timelineWithPhases, entitlements, status, continuation);
    }
}
