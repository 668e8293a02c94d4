/*
 * Returns a value chosen by the kind fixed at construction. Most kinds give a list serializer or
 * an enum's serializer for a lazy slot; others give a dialog host or a starting state. A kind with
 * no case throws, so each new kind needs its own case here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import wiki.zyue.timeline.shared.api.admin.me.AdminSessionRow;
import wiki.zyue.timeline.shared.api.admin.requestlogs.RequestLogRow;
import wiki.zyue.timeline.shared.api.admin.support.ServerErrorSample;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class DefaultValueFactory implements ValueProvider {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        // Kinds are sparse: only the listed numbers are valid. For example, kind 5 falls through
        // to default and throws an IllegalArgumentException that names 5.
        switch (this.kind) {
            case 0:
                return new CollectionSerializer(RequestLogRow.$serializer.INSTANCE, 0);
            case 4:
                // Kinds 4 and 20 read the enum's own lazy serializer holder, which builds the
                // serializer on first use, then cast it to KSerializer.
                return (KSerializer) Role.serializer.getValue();
            case 7:
                // The default dialog host that ComposeHelpersKt.defaultElevationModifier hands out.
                return ActionLauncher.IN_PLACE;
            case 8:
                // The scroll position TimelineHelpers.rememberItemList starts at.
                return StateFactory.mutableStateOf(0);
            case 16:
                // Kinds 16, 17 and 19 each build a new list-of-strings serializer on every call.
                // Nothing here caches it, so the calling slot must keep the result.
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 17:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 18:
                return new CollectionSerializer(ServerErrorSample.$serializer.INSTANCE, 0);
            case 19:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 20:
                return (KSerializer) ExceptionStatus.serializer.getValue();
            case 21:
                return new CollectionSerializer(IntSerializer.INSTANCE, 0);
            case 26:
                return new CollectionSerializer(AdminSessionRow.$serializer.INSTANCE, 0);
            case 28:
                // Kind 28 asks the companion's serializer() rather than a holder field.
                return AdminShareLinkState.Companion.serializer();
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
