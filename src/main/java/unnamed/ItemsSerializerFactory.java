package unnamed;

import wiki.zyue.timeline.shared.model.MembershipRecord;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ItemsSerializerFactory implements ValueProvider {
    public final int kind;

    public ItemsSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 11:
                return new CollectionSerializer(MembershipRecord.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
