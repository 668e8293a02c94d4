/*
 * Returns the serializer for EntityType by reading the delegate EntityType keeps in
 * serializer$delegate and casting it to KSerializer.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.sync.EntityType;

public final class EntityType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) EntityType.serializer$delegate.getValue();
    }
}
