// Stands in for Kotlin's Lambda base (its arity); the app's text matchers extend it and a bare one serves as a lock.
package unnamed;

public class IntBox {
    public final int arity;

    public IntBox(int arity) {
        this.arity = arity;
    }

    /** Whether a matcher takes the text; a matcher overrides it, and the bare base takes none. */
    public boolean accepts(CharSequence target) {
        return false;
    }
}
