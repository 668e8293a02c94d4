/*
 * Gives the MediaVariant serializer by reading MediaSource.serializers through getValue on every
 * call.
 */
package wiki.zyue.timeline.shared.api.media;

import kotlinx.serialization.KSerializer;

import unnamed.MediaSource;

public final class MediaVariant$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MediaSource.serializers.getValue();
    }
}
