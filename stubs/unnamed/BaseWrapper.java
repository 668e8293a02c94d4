// Stands in for a library type that its callers only name: a wrapper over an optional keyed source.
package unnamed;

public abstract class BaseWrapper {
    public final KeyedSource source;

    public BaseWrapper() {
        this(null);
    }

    public BaseWrapper(KeyedSource source) {
        this.source = source;
    }
}
