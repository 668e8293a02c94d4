// Stands in for the Compose runtime's ProvidableCompositionLocal under the name StateKey; ScopeKey holds it.
package unnamed;

public class StateKey extends ProvidableLocal {
    public StateKey(int kind, Object defaultFactory) {
        super(kind, defaultFactory);
    }
}
