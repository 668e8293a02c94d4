// Stands in for the Compose runtime's ProvidableCompositionLocal under its short name; ScopeKey is it.
package unnamed;

import java.util.function.Supplier;

public class ProvidableLocalRef extends CompositionLocal {
    public ProvidableLocalRef(Supplier<Object> defaultFactory) {
        super(defaultFactory);
    }

    /** compositionLocalOf(policy) { factory() }. */
    public ProvidableLocalRef(int policy, ValueProvider factory) {
        super(factory::provideValue);
    }
}
