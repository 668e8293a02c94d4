/*
 * Returns the serializer held in LazySerializers.usageRange, read through getValue and cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;

import unnamed.LazySerializers;

public final class UsageRange$Companion {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializers.usageRange.getValue();
    }
}
