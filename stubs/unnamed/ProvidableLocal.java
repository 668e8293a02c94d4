// Stands in for the Compose runtime's ProvidableCompositionLocal under the name ProvidableLocal; ScopeKey holds it.
package unnamed;

public class ProvidableLocal extends ScopeKey {
    public ProvidableLocal(int kind, Object defaultFactory) {
        super(kind, defaultFactory);
    }
}
