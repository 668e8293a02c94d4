package unnamed;

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

public final class SuspendingRepositoryCall extends BaseContinuation {
    public Object value;
    public int label;
    public final SupportRepositoryImpl source;

    public SuspendingRepositoryCall(SupportRepositoryImpl supportRepositoryImpl, BaseContinuation continuation) {
        super(continuation);
        this.source = supportRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.sendPending(this);
    }
}
