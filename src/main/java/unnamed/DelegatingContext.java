/*
 * Wraps a Combinable and forwards lookups and folds to it, but rewraps the result of plus and then
 * so that combined contexts stay wrapped. When a combination changes the TaskDispatcher found
 * under CallbackRegistry.KEY and the old dispatcher is a ResettableDispatcher, its state is set to
 * 0 before the new wrapper is returned. Equality and hashCode follow the delegate alone.
 */
package unnamed;

public final class DelegatingContext implements Combinable {
    public final Combinable delegate;

    public DelegatingContext(Combinable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Combinable plus(ContextKey key) {
        Combinable plus = this.delegate.plus(key);
        int flags = BuildInfo.flags;
        CallbackRegistry callbackRegistry = CallbackRegistry.KEY;
        // resolve goes through this wrapper to the delegate, so oldElement is the element before
        // combining. An element that is not a TaskDispatcher counts as null.
        ContextElement oldElement = resolve(callbackRegistry);
        TaskDispatcher oldDispatcher = oldElement instanceof TaskDispatcher ? (TaskDispatcher) oldElement : null;
        ContextElement newElement = plus.resolve(callbackRegistry);
        TaskDispatcher newDispatcher = newElement instanceof TaskDispatcher ? (TaskDispatcher) newElement : null;
        // Only a changed dispatcher is reset, so combining with the same instance leaves its state
        // alone. A null old dispatcher fails the instanceof test.
        if ((oldDispatcher instanceof ResettableDispatcher) && oldDispatcher != newDispatcher) {
            ((ResettableDispatcher) oldDispatcher).state = 0;
        }
        return new DelegatingContext(plus);
    }

    @Override
    public final boolean equals(Object other) {
        // Another wrapper is equal when its delegate is equal to this delegate.
        return this == other || (other instanceof DelegatingContext
                && Objects2.areEqual(this.delegate, ((DelegatingContext) other).delegate));
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares delegates only.
        return this.delegate.hashCode();
    }

    @Override
    public final Combinable then(Combinable other) {
        // Uses the same reset rule as plus, applied to the context produced by then.
        Combinable then = this.delegate.then(other);
        int flags = BuildInfo.flags;
        CallbackRegistry callbackRegistry = CallbackRegistry.KEY;
        ContextElement oldElement = resolve(callbackRegistry);
        TaskDispatcher oldDispatcher = oldElement instanceof TaskDispatcher ? (TaskDispatcher) oldElement : null;
        ContextElement newElement = then.resolve(callbackRegistry);
        TaskDispatcher newDispatcher = newElement instanceof TaskDispatcher ? (TaskDispatcher) newElement : null;
        if ((oldDispatcher instanceof ResettableDispatcher) && oldDispatcher != newDispatcher) {
            ((ResettableDispatcher) oldDispatcher).state = 0;
        }
        return new DelegatingContext(then);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }

    @Override
    public final ContextElement resolve(ContextKey key) {
        return this.delegate.resolve(key);
    }

    @Override
    public final Object execute(TwoArgFunction operation, Object initial) {
        // Folding is left entirely to the delegate, and the wrapper adds no element of its own.
        return this.delegate.execute(operation, initial);
    }
}
