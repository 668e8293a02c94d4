/*
 * Hands out the serializer kept in SortOrder.lazySerializer, read with getValue and cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.SortOrder;

public final class MomentOrder$Companion {
    public final KSerializer serializer() {
        return (KSerializer)SortOrder.lazySerializer.getValue();
    }
}
