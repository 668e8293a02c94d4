/*
 * Returns the lazily held serializer from CalendarKindSerializerHolder, cast to KSerializer
 * whenever serializer() is called.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.CalendarKindSerializerHolder;

public final class CalendarKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) CalendarKindSerializerHolder.serializer.getValue();
    }
}
