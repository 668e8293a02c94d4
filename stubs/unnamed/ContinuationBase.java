// Stands in for Kotlin's ContinuationImpl under another of the app's names.
package unnamed;

public abstract class ContinuationBase extends BaseContinuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
