// Stands in for navigation3's local set of entry keys that the current subcomposition must not show (an entry
// being moved elsewhere); empty unless a host provides one.
package unnamed;

public final class ExcludedKeys {
    public static final ScopeKey LOCAL = new ScopeKey(1, (kotlin.jvm.functions.Function0<Object>) java.util.Collections::emptySet);

    private ExcludedKeys() {
    }
}
