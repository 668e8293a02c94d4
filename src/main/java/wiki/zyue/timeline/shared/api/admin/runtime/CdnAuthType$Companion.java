/*
 * Returns the serializer held in ContentKind.lazyInstance, created on its first access and cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;

import unnamed.ContentKind;

public final class CdnAuthType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ContentKind.lazyInstance.getValue();
    }
}
