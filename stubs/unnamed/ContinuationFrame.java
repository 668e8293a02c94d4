// Stands in for Kotlin's ContinuationImpl under another of the app's names.
package unnamed;

public abstract class ContinuationFrame extends BaseContinuation {
    public ContinuationFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
