package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class LazyInitializer implements ValueProvider {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 10:
                return (KSerializer) MembershipKind.serializer.getValue();
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
