// Stands in for Compose UI's layout precondition helper: a broken layout invariant is an IllegalStateException.
package unnamed;

public final class LayoutPreconditions {
    private LayoutPreconditions() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
