package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class TierSerializerFactory implements ValueProvider {
    public final int kind;

    public TierSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 11:
                return PlanTier.Companion.serializer();
            case 12:
                return PlanTier.Companion.serializer();
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
