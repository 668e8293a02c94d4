package unnamed;

import wiki.zyue.timeline.shared.model.support.UsageDay;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ListSerializerThunks implements ValueProvider {
    public final int kind;

    public ListSerializerThunks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 3:
                return new CollectionSerializer(UsageDay.$serializer.INSTANCE, 0);
            case 4:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
