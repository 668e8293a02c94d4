// Stands in for Kotlin's ContinuationImpl under the app's name: a suspend function's saved state.
package unnamed;

public abstract class BaseContinuation extends BaseNode {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
