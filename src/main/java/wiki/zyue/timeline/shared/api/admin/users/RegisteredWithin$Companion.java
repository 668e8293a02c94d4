/*
 * Returns the RegisteredWithin serializer from a shared cached lazy value instead of building one
 * per call.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;

import unnamed.CachedSerializers;

public final class RegisteredWithin$Companion {
    public final KSerializer serializer() {
        return (KSerializer) CachedSerializers.registeredWithinSerializer.getValue();
    }
}
