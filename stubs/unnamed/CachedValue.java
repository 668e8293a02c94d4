// Stands in for a cached result that may be absent.
package unnamed;

public interface CachedValue {
    boolean isPresent();
}
