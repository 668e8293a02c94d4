/*
 * Continuation frame for MomentMediaRepository.execute that keeps a result, a label and an
 * Entitlements slot across suspension; resuming re-enters execute with this frame.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Entitlements;

public final class EntitlementsContinuation extends ContinuationImpl {
    public Entitlements entitlements;
    public Object result;
    public int label;
    public final MomentMediaRepository repository;

    public EntitlementsContinuation(MomentMediaRepository momentMediaRepository, Continuation continuation) {
        super(continuation);
        this.repository = momentMediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before execute sees the frame, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(this);
    }
}
