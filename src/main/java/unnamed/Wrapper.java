/*
 * Immutable holder of a single TaggedWrapper delegate.
 */
package unnamed;

public final class Wrapper {
    public final TaggedWrapper delegate;

    public Wrapper(TaggedWrapper delegate) {
        this.delegate = delegate;
    }
}
