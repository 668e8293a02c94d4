// Stands in for Kotlin's ContinuationImpl under another of the app's names.
package unnamed;

public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
