package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.CategoryEnum;

public final class FeedbackType$Companion {
    /**
     * Exposes CategoryEnum's serializer from serializerDelegate, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) CategoryEnum.serializerDelegate.getValue();
    }
}
