/*
 * Returns the serializer a slot's kind selects: 14 and 16 both give ThemeStatus's serializer, and
 * 17 and 18 both a serializer for a list of strings. A new slot needs its own case here.
 */
package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class LazyInit implements ValueProvider {
    public final int kind;

    public LazyInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 14:
                return ThemeStatus.Companion.serializer();
            case 16:
                return ThemeStatus.Companion.serializer();
            case 17:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 18:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            default:
                // Any kind without a case fails here, on the slot's first read and not when it is
                // created.
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
