// Stands in for Kotlin's ContinuationImpl under an obfuscated name whose state step is t().
package unnamed;

public abstract class ContinuationStep extends BaseContinuation {
    public ContinuationStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return t(result);
    }
}
