/*
 * Resumes a suspended repository call. It stores the result, sets the sign bit of label, and
 * re-enters applyPollResult with zero, null and false arguments and this continuation.
 */
package unnamed;

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

public final class SuspendContinuation8 extends BaseContinuation {
    public boolean flag;
    public Object result;
    public long savedLong;
    public final SupportRepositoryImpl dataSource;
    public SuspendState3 savedFlow;
    public UnaryFunction savedSpec;
    public SuspendLock savedState;
    public int label;

    public SuspendContinuation8(SupportRepositoryImpl repositoryImpl, BaseContinuation baseContinuation) {
        super(baseContinuation);
        dataSource = repositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Only the last argument, this continuation, differs from a first call; the fields above
        // are what carry values across suspension.
        return dataSource.applyPollResult(0L, null, false, null, this);
    }
}
