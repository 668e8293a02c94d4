package unnamed;

import wiki.zyue.timeline.shared.api.admin.users.TimelineUsageRow;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class LazyInitFactory implements ValueProvider {
    public final int kind;

    public LazyInitFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 3:
                return new CollectionSerializer(TimelineUsageRow.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
