/*
 * Picks the list serializer a lazy slot gets from the kind fixed at construction: lists of
 * DiffRow, AuditLogRow or AuditOption. provideValue builds a new one on each call.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.audit.AuditLogRow;
import wiki.zyue.timeline.shared.api.admin.audit.AuditOption;
import wiki.zyue.timeline.shared.api.admin.audit.DiffRow;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class AuditSerializerInitializer implements ValueProvider {
    public final int kind;

    public AuditSerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 10:
                return new CollectionSerializer(DiffRow.$serializer.INSTANCE, 0);
            case 11:
                return new CollectionSerializer(AuditLogRow.$serializer.INSTANCE, 0);
            case 12:
                return new CollectionSerializer(AuditOption.$serializer.INSTANCE, 0);
            default:
                // Kinds other than 10, 11 and 12 have no serializer here, so a wrong kind fails
                // when provideValue runs instead of yielding null.
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
