// Stands in for a Compose UI feature flag under its short name: s turns on the search of descendant drop targets.
package unnamed;

public final class f {
    public static final boolean s = true;

    private f() {
    }
}
