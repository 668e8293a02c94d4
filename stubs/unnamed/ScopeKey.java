// Stands in for the Compose runtime's ProvidableCompositionLocal under the name ScopeKey: kind says static (1) or
// dynamic (0), which recompose alike here; defaultFactory (a ValueProvider or a Kotlin () -> T) gives the default.
package unnamed;

public class ScopeKey extends ProvidableLocalRef {
    /** The default content scale key (fill width) shared-bounds resizing is cached under. */
    public static final StoreKey DEFAULT = new StoreKey() {
    };

    public final int kind;

    public ScopeKey(int kind, Object defaultFactory) {
        super(() -> defaultFactory == null ? null : ClickElement.call0(defaultFactory));
        this.kind = kind;
    }
}
