package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.FeedbackStatus;

public final class FeedbackStatus$Companion {
    /**
     * Exposes FeedbackStatus's serializer from serializerDelegate, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) FeedbackStatus.serializerDelegate.getValue();
    }
}
