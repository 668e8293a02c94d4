// Stands in for ktor HttpTimeout's request killer: waits out the request timeout, then cancels the request's job.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TimeoutTask extends SuspendLambda2 {
    public final CallJob job;
    public final Object settings;
    public final Long timeout;
    private int label;

    public TimeoutTask(CallJob job, Object settings, Long timeout, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.job = job;
        this.settings = settings;
        this.timeout = timeout;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TimeoutTask(job, settings, timeout, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // No timeout set: the request runs as long as it takes.
        if (timeout == null) {
            return Unit.INSTANCE;
        }
        if (label == 0) {
            label = 1;
            if (kotlinx.coroutines.DelayKt.delay(timeout.longValue(), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        job.cancel(new java.io.IOException("Request timeout has expired [request_timeout=" + timeout + " ms]"));
        return Unit.INSTANCE;
    }
}
