package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class SerializerLambda implements ValueProvider {
    public final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 21:
                return new EnumSerializer("wiki.zyue.timeline.shared.model.MomentSource.Kind", MomentSourceKind.values());
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
