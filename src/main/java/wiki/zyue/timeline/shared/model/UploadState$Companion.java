/*
 * Supplies the UploadState serializer by returning MediaStatus.lazy's value cast to KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.MediaStatus;

public final class UploadState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MediaStatus.lazy.getValue();
    }
}
