/*
 * Implements ValueProvider2 by passing each of its four calls straight to delegate with the same
 * arguments and returning delegate's result unchanged; hook is only stored as a field.
 */
package unnamed;

import java.util.Map;

public final class ForwardingStore implements ValueProvider2 {
    public final DelegateStore delegate;
    public final SwitchAction hook;

    public ForwardingStore(DelegateStore delegate, SwitchAction hook) {
        this.delegate = delegate;
        this.hook = hook;
    }

    @Override
    public final i10 createProperty(String key, NoArgLambda factory) {
        return this.delegate.createProperty(key, factory);
    }

    @Override
    public final boolean matches(Object obj) {
        return this.delegate.matches(obj);
    }

    @Override
    public final Map getValues() {
        return this.delegate.getValues();
    }

    @Override
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }
}
