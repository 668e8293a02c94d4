// Stands in for a Compose modifier-local key (the derived state), compared by identity.
package unnamed;

public final class DerivedStateKeys {
    public static final ContentHolder derivedState = new ContentHolder(null);

    private DerivedStateKeys() {
    }
}
