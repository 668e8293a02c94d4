// Stands in for kotlin's SafePublicationLazyImpl: computes a value once from a provider, first published value wins.
package unnamed;

public final class LazyHolder implements LazyValue, LazySerializer, SerializerLazy, LazySerializerRef, LazyRef {
    private static final Object UNSET = new Object();
    private volatile ValueProvider provider;
    private volatile Object value = UNSET;

    public LazyHolder(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        ValueProvider p = provider;
        if (p != null) {
            Object computed = p.provideValue();
            synchronized (this) {
                if (value == UNSET) {
                    value = computed;
                    provider = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
