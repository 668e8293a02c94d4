package unnamed;

public final class AwaitContinuationNode extends hx {
    public final dn1 deferred;

    public AwaitContinuationNode(AppContinuation delegate, dn1 deferred) {
        super(1, delegate);
        this.deferred = deferred;
    }

    @Override
    public final String B() {
        return "AwaitContinuation";
    }

    /**
     * Failure cause, in priority order: the exception from a FailingJobState state, then the a field of a CompletedExceptionallyState
     * state, then scope.x().
     */
    @Override
    public final Throwable s(dn1 scope) {
        Object result = this.deferred.X();
        Throwable exception;
        if (result instanceof FailingJobState && (exception = ((FailingJobState)result).b()) != null) {
            return exception;
        }

        if (result instanceof CompletedExceptionallyState) {
            return ((CompletedExceptionallyState)result).a;
        }
        return scope.x();
    }
}
