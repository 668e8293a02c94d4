/*
 * Base for dispatchers that sit in a context under DISPATCHER_KEY. Subclasses supply dispatch.
 * dispatchSafely hands off to a helper, and limitedParallelism wraps this dispatcher in a
 * LimitedDispatcher. Lookup and removal accept either the plain key or a ChainedSource key, whose
 * consumer decides whether this dispatcher matches.
 */
package unnamed;

public abstract class TaskDispatcher extends ElementBase implements ContextElement {
    public static final ChainedSource dispatcherKey = new ChainedSource(CallbackRegistry.DISPATCHER_KEY, new ElementLambdas(7));

    public abstract void dispatch(Combinable context, Runnable block);

    public void dispatchSafely(Combinable context, Runnable block) {
        TimelineUtils2.dispatchSafely(this, context, block);
    }

    public boolean isDispatchNeeded(Combinable context) {
        // Only UnconfinedDispatcher reports that no dispatch is needed, unless a subclass
        // overrides this method.
        return !(this instanceof UnconfinedDispatcher);
    }

    public TaskDispatcher limitedParallelism(int parallelism) {
        TimelineUtils.requirePositiveParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        // Produces the simple class name, an @ sign and a hex identity, for example
        // LimitedDispatcher@1a2b.
        return new StringBuilder(getClass().getSimpleName()).append('@').append(ResultWrapper.hexIdentity(this)).toString();
    }

    public TaskDispatcher() {
        super(CallbackRegistry.DISPATCHER_KEY);
    }

    @Override
    public final ContextElement getPolymorphicElement(ContextKey key) {
        if (!(key instanceof ChainedSource)) {
            if (CallbackRegistry.DISPATCHER_KEY == key) {
                return this;
            }
            return null;
        }
        ChainedSource key2 = (ChainedSource) key;
        ContextKey polymorphicKey = this.key;
        // A chained key matches when it is this element's key or is rooted at it. Its consumer
        // then maps this dispatcher, and null means no match.
        if (polymorphicKey == key2 || key2.root == polymorphicKey) {
            ContextElement element = (ContextElement) key2.consumer.invoke(this);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    @Override
    public final Combinable minusKey(ContextKey key) {
        if (!(key instanceof ChainedSource)) {
            // Removing the plain dispatcher key leaves an empty context. Any other key that is not
            // chained leaves this dispatcher in place.
            return CallbackRegistry.DISPATCHER_KEY == key ? EmptyContext.INSTANCE : this;
        }
        ChainedSource key2 = (ChainedSource) key;
        ContextKey polymorphicKey = this.key;
        // Mirrors getPolymorphicElement: the result is empty only when the chained key matches and
        // its consumer returns non-null.
        return (polymorphicKey == key2 || key2.root == polymorphicKey) && key2.consumer.invoke(this) != null ? EmptyContext.INSTANCE : this;
    }
}
