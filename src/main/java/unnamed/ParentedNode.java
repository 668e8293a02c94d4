package unnamed;

import java.util.Objects;

public abstract class ParentedNode extends BaseNode
{
    public transient Continuation parent;
    public final CoroutineContext context;
    
    public ParentedNode(final Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
    
    public ParentedNode(final Continuation parent, final CoroutineContext context) {
        super(parent);
        this.context = context;
    }
    
    @Override
    public void detach() {
        // The context's interceptor releases the continuation it made (kotlinx's dispatcher waits
        // until it is no longer claimed, then detaches it); the context must hold one, or this throws.
        final Continuation parent = this.parent;
        if (parent != null && parent != this) {
            final ContextEntry entry = this.getContext().get(ElementKey.INTERCEPTOR);
            entry.getClass();
            final kotlin.coroutines.ContinuationInterceptor marker = (kotlin.coroutines.ContinuationInterceptor)entry;
            marker.releaseInterceptedContinuation(parent);
        }
        // This always runs, so a second detach finds a completed parent and skips the release.
        this.parent = CompletedContinuation.INSTANCE;
    }
    
    @Override
    public CoroutineContext getContext() {
        final CoroutineContext context = this.context;
        // Throws when the node was built without a context.
        Objects.requireNonNull(context);
        return context;
    }
}
