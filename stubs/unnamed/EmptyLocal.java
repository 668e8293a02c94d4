// Stands in for a library object with no state that a composition local gives as its default value.
package unnamed;

public final class EmptyLocal {
    public static final EmptyLocal INSTANCE = new EmptyLocal();

    private EmptyLocal() {
    }
}
