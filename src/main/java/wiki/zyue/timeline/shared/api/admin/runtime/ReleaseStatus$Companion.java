/*
 * Returns the serializer held by ReleaseStatus.serializerLazy, resolved through getValue on each
 * call.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;

import unnamed.ReleaseStatus;

public final class ReleaseStatus$Companion {
    public final KSerializer serializer() {
       return (KSerializer)ReleaseStatus.serializerLazy.getValue();
    }
}
