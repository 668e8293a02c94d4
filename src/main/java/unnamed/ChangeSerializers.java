package unnamed;

import wiki.zyue.timeline.shared.api.sync.FieldChange;

/** The serializer of a queued op's changes: field name to its FieldChange. */
public final class ChangeSerializers {
    public static final MapSerializer changes = new MapSerializer(StringSerializer.INSTANCE, FieldChange.Companion.serializer());

    private ChangeSerializers() {
    }
}
