package unnamed;

import wiki.zyue.timeline.shared.api.config.ClientReleaseSummary;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class LazySerializerFactory implements ValueProvider {
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 16:
                return new CollectionSerializer(ClientReleaseSummary.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
