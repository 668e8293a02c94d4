/*
 * Supplies the TimelineCategory serializer by returning TimelineCategorySerializer.lazy's value
 * cast to KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.TimelineCategorySerializer;

public final class TimelineCategory$Companion {
    public final KSerializer serializer() {
        return (KSerializer) TimelineCategorySerializer.lazy.getValue();
    }
}
