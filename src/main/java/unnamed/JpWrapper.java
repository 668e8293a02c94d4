/*
 * Adds no behavior to BaseWrapper; it is built either empty or around a KeyedSource handed to the
 * superclass.
 */
package unnamed;

public final class JpWrapper extends BaseWrapper {

    public JpWrapper() {
    }

    public JpWrapper(KeyedSource source) {
        super(source);
    }
}
