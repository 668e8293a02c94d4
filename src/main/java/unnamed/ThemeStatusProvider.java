package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ThemeStatusProvider implements ValueProvider {
    public final int kind;

    public ThemeStatusProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 11:
                return ThemeStatus.Companion.serializer();
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
