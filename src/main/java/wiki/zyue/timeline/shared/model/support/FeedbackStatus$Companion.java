package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.StatusEnum;

public final class FeedbackStatus$Companion {
    /**
     * Exposes StatusEnum's serializer from serializerDelegate, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) StatusEnum.serializerDelegate.getValue();
    }
}
