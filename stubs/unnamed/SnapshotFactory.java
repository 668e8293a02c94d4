// Stands in for the Compose runtime's derivedStateOf. The stand-in tracks no state reads, so the value is computed
// again on each read instead of when what it read changes.
package unnamed;

public final class SnapshotFactory {
    private SnapshotFactory() {
    }

    public static LazyValue derived(Object calculation) {
        return new LazyValue() {
            @Override
            public Object getValue() {
                return ClickElement.call0(calculation);
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }
}
