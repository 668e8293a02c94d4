// Stands in for Compose runtime's ValueHolder (a composition local's provided value) under the app's name.
package unnamed;

public class ValueHolder {
    public Object value;
    // The state a change is written to (a ValueChange sink).
    public MutableState state;
    // The registry that decides which values can be saved.
    public ValueProvider2 provider;
    // As a saveable holder: the key, the saver, the inputs and the registry's entry for this value.
    public String key;
    public ValueResolver resolver;
    public Object[] inputs;
    public i10 entry;
    // The listeners registered on this value (a Listeners list).
    public Object listeners;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** Registers with provider under key a source that saves the current value through resolver. */
    public void register() {
        ValueProvider2 registry = provider;
        if (registry != null) {
            entry = registry.createProperty(key, () -> resolver.resolve(registry::matches, value));
        }
    }
}
