/*
 * Supplies a list serializer on demand for admin preview data. Kind 0 gives one over impact items,
 * kind 1 gives one over config issues, and any other kind throws.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.subscription.ConfigIssue;
import wiki.zyue.timeline.shared.api.admin.subscription.ImpactItem;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class PreviewSerializerFactory implements ValueProvider {
    public final int kind;

    public PreviewSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        // Each call builds a new serializer, so repeated calls return distinct instances.
        switch (this.kind) {
            case 0:
                return new CollectionSerializer(ImpactItem.$serializer.INSTANCE, 0);
            case 1:
                return new CollectionSerializer(ConfigIssue.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
