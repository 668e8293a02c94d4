// Stands in for a library owner of entries cached by key, each entry marked valid when looked up.
package unnamed;

public class CacheOwner {
    public LifecycleFilter cache;
}
