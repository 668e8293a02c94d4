// Stands in for Kotlin's ContinuationImpl under another of the app's names, whose step is called resume.
package unnamed;

public abstract class ResumableBase extends BaseContinuation {
    public ResumableBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
