// Stands in for the Compose runtime's ProvidedValue: a composition local paired with the value given for it.
package unnamed;

public class ProviderValue implements EnumEntriesList {
    public final CompositionLocal local;
    public final Object value;

    public ProviderValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
