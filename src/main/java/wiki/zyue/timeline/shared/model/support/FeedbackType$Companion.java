package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.FeedbackType;

public final class FeedbackType$Companion {
    /**
     * Exposes FeedbackType's serializer from serializerDelegate, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) FeedbackType.serializerDelegate.getValue();
    }
}
