// Stands in for coil's cache policy under its short name: n is the policy a built request takes for each of its caches.
package unnamed;

public final class CachePolicy {
    public static final CachePolicy n = new CachePolicy();

    private CachePolicy() {
    }
}
