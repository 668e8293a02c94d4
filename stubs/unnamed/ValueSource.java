// Stands in for kotlin's Lazy/Function0 value source under the app's name: getValue and provideValue are one call.
package unnamed;

/** An implementation overrides one of the two; each forwards to the other. */
public interface ValueSource extends ValueProvider {
    @Override
    default Object provideValue() {
        return getValue();
    }

    default Object getValue() {
        return provideValue();
    }
}
