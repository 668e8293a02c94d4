package unnamed;

import wiki.zyue.timeline.shared.api.apikeys.ApiKeyItem;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ListSerializerSupplier implements ValueProvider {
    public final int kind;

    public ListSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 0:
                return new CollectionSerializer(ApiKeyItem.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
