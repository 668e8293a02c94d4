/*
 * Provider whose get returns this same object; it carries the DateFieldIterator it was built with
 * as source.
 */
package unnamed;

public final class SelfProvider implements Provider {
    public final DateFieldIterator source;

    public SelfProvider(DateFieldIterator dateFieldIterator) {
        this.source = dateFieldIterator;
    }

    @Override
    public final Object get() {
        return this;
    }
}
