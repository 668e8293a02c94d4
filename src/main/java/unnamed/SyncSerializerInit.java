package unnamed;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class SyncSerializerInit implements ValueProvider {
    public final int kind;

    public SyncSerializerInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 2:
                return new EnumSerializer("wiki.zyue.timeline.shared.api.sync.OpStatus", SyncResult.values());
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
