// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers as RuntimeShortcuts.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RuntimeShortcuts {
    public static void W(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFields.throwMissingFields(seen, goldenMask, descriptor);
    }

    public static LazyHolder H(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    public static LazyHolder lazy(Object mode, ValueProvider provider) {
        return new LazyHolder(provider);
    }

    /** Compose's mutableStateOf(value): a state holding value, whose writes recompose its readers. */
    public static MutableState2 J(Object value) {
        return new MutableState2(value);
    }

    /** Compose's updateChangedFlags, as a restart block names it. */
    public static int Y(int flags) {
        return StateFactory.updateChangedFlags(flags);
    }

    private RuntimeShortcuts() {
    }

}
