package unnamed;

import java.util.Objects;

import sun.misc.Unsafe;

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
        // The continuation is cast to a dispatched continuation, and the context must hold an
        // interceptor entry, or this throws.
        final Continuation parent = this.parent;
        if (parent != null && parent != this) {
            final ContextEntry entry = this.getContext().get(ElementKey.INTERCEPTOR);
            entry.getClass();
            final kotlin.coroutines.ContinuationInterceptor marker = (kotlin.coroutines.ContinuationInterceptor)entry;
            final DispatchedContinuation dispatched = (DispatchedContinuation)parent;
            Unsafe unsafe;
            long reusableStateOffset;
            // Wait until the reusable state is no longer claimed
            do {
                unsafe = UnsafeAccess.UNSAFE;
                reusableStateOffset = DispatchedContinuation.REUSABLE_CONTINUATION_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, reusableStateOffset) == TimelineUtils2.REUSABLE_CLAIMED_MARKER);
            final Object state = unsafe.getObjectVolatile(dispatched, reusableStateOffset);
            Cancellable cancellable;
            if (state instanceof Cancellable) {
                cancellable = (Cancellable)state;
            }
            else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.dispose();
            }
        }
        // This always runs, so a second detach finds a completed parent and skips the dispose
        // step.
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
