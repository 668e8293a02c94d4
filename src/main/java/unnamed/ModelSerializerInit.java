package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ModelSerializerInit implements ValueProvider {
    public final int kind;

    public ModelSerializerInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 1:
                return new EnumSerializer("wiki.zyue.timeline.shared.model.ApiKeyRevokedBy", RevokedBy.values());
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
