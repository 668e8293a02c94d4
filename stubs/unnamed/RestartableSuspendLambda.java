// Stands in for Kotlin's SuspendLambda under an obfuscated name whose create is r() and whose state step is t().
package unnamed;

public abstract class RestartableSuspendLambda extends SuspendBlock {
    public RestartableSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Object t(Object result);

    /** A fresh copy of this lambda for the completion, given the value it is invoked with. */
    public AppContinuation r(AppContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** A fresh copy of this lambda for the completion, for a lambda invoked with no value. */
    public AppContinuation o(AppContinuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion) {
        return o(completion instanceof AppContinuation ? (AppContinuation) completion : new Continuation.KotlinContinuation(completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return t(result);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return r(completion instanceof AppContinuation ? (AppContinuation) completion : new Continuation.KotlinContinuation(completion), value);
    }
}
