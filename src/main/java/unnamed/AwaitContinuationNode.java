package unnamed;

public final class AwaitContinuationNode extends hx {
    public final dn1 deferred;

    public AwaitContinuationNode(z90 delegate, dn1 deferred) {
        super(1, delegate);
        this.deferred = deferred;
    }

    @Override
    public final String B() {
        return "AwaitContinuation";
    }

    /**
     * Failure cause, in priority order: the exception from a cn1 state, then the a field of a u40
     * state, then scope.x().
     */
    @Override
    public final Throwable s(dn1 scope) {
        Object result = this.deferred.X();
        Throwable exception;
        if (result instanceof cn1 && (exception = ((cn1)result).b()) != null) {
            return exception;
        }

        if (result instanceof u40) {
            return ((u40)result).a;
        }
        return scope.x();
    }
}
