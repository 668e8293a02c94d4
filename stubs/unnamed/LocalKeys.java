// Stands in for Compose UI's composition locals under the name LocalKeys; CompositionErrors holds them.
package unnamed;

public final class LocalKeys {
    public static final ScopeKey density = CompositionErrors.LocalDensity;

    private LocalKeys() {
    }
}
