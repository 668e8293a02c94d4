// Stands in for the Compose runtime's derivedStateOf under the name StateBuilder: a state computed from other states when read.
package unnamed;

public final class StateBuilder {
    private StateBuilder() {
    }

    public static ReadOnlyState derive(ValueProvider calculation) {
        return calculation::provideValue;
    }
}
