// Stands in for the Compose runtime's CompositionLocal: a key whose value comes from the nearest provider, else a default.
package unnamed;

import java.util.function.Supplier;

public class CompositionLocal {
    public final Supplier<Object> defaultFactory;
    private Object defaultValue;
    private boolean made;

    public CompositionLocal(Supplier<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : defaultFactory.get();
            made = true;
        }
        return defaultValue;
    }

    /** The value read where no provider gives one; locals are those at the read. */
    public Object defaultValueIn(ComposeOwner locals) {
        return defaultValue();
    }

    public ProviderValue provides(Object value) {
        return new ProviderValue(this, value);
    }
}
