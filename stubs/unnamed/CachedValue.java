// Stands in for a cached result that may be absent, and its value (also a derived state's).
package unnamed;

public interface CachedValue {
    boolean isPresent();

    Object getValue();
}
