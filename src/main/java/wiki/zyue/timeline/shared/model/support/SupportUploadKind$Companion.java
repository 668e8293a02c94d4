/*
 * Returns SupportUploadKind's serializer, taken from its serializerDelegate and cast to
 * KSerializer for callers.
 */
package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.SupportUploadKind;

public final class SupportUploadKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SupportUploadKind.serializerDelegate.getValue();
    }
}
