/*
 * Returns the lazily held serializer from ApiKeyStatusSerializerHolder, cast to KSerializer each
 * time it is requested.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.ApiKeyStatusSerializerHolder;

public final class ApiKeyStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ApiKeyStatusSerializerHolder.serializer.getValue();
    }
}
