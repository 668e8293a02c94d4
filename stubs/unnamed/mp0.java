// Stands in for the Compose runtime's ProvidableCompositionLocal under its short name; ScopeKey is it.
package unnamed;

import java.util.function.Supplier;

public class mp0 extends CompositionLocal {
    public mp0(Supplier<Object> defaultFactory) {
        super(defaultFactory);
    }

    /** compositionLocalOf(policy) { factory() }. */
    public mp0(int policy, ValueProvider factory) {
        super(factory::provideValue);
    }
}
