// Stands in for the saved-state owner an entry's view-model store owner delegates to: its registry and its lifecycle.
package unnamed;

public interface FactoryProvider {
    InflaterFactory inflaterFactory();

    AsyncFactory asyncFactory();
}
