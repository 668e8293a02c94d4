// Stands in for a library type that its callers only build and pass on: a spec, its extras and a lazy value.
package unnamed;

public final class ProviderFactory {
    public final ProviderSpec spec;
    public final java.util.Map extras;
    public final LazyValue value;

    public ProviderFactory(ProviderSpec spec, java.util.Map extras, LazyValue value) {
        this.spec = spec;
        this.extras = extras;
        this.value = value;
    }
}
