package unnamed;

import wiki.zyue.timeline.shared.api.events.ClientErrorReport;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ErrorSerializerSupplier implements ValueProvider {
    public final int kind;

    public ErrorSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 27:
                return new CollectionSerializer(ClientErrorReport.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
