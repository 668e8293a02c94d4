package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class Initializer implements ValueProvider {
    /** Headers reads it so that this class is initialized along with Headers. */
    public static int value;
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 3:
                return new EnumSerializer("wiki.zyue.timeline.shared.model.ApiKeyStatus", ApiKeyStatus.values());
            case 25:
                return new EnumSerializer("wiki.zyue.timeline.shared.api.admin.runtime.CdnAuthType", ContentKind.values());
            case 26:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
