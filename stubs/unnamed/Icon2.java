// Stands in for kotlin's SynchronizedLazyImpl: computes its value once, under a lock, from a provider.
package unnamed;

public final class Icon2 implements LazyValue {
    private static final Object UNSET = new Object();
    private ValueProvider provider;
    private volatile Object value = UNSET;

    public Icon2(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = provider.provideValue();
                provider = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
