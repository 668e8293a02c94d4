// Stands in for the Compose runtime's ProvidableCompositionLocal under the name TextStyleKey; ScopeKey holds it, and
// StateKey, its name elsewhere (MaterialTheme's local is read under both).
package unnamed;

public class TextStyleKey extends StateKey {
    public TextStyleKey(int kind, Object defaultFactory) {
        super(kind, defaultFactory);
    }
}
