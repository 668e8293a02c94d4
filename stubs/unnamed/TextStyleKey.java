// Stands in for the Compose runtime's ProvidableCompositionLocal under the name TextStyleKey; ScopeKey holds it.
package unnamed;

public class TextStyleKey extends ScopeKey {
    public TextStyleKey(int kind, Object defaultFactory) {
        super(kind, defaultFactory);
    }
}
