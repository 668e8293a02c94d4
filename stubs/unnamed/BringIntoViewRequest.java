// Stands in for Compose foundation's bring-into-view request: the bounds a child wants shown and the caller waiting for it.
package unnamed;

public final class BringIntoViewRequest {
    public final ValueProvider currentBounds;
    public final kotlin.coroutines.Continuation continuation;

    public BringIntoViewRequest(ValueProvider currentBounds, kotlin.coroutines.Continuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
