/*
 * Hands out MessageAuthor's serializer, read from its serializerDelegate and cast to KSerializer.
 */
package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.MessageAuthor;

public final class MessageAuthor$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MessageAuthor.serializerDelegate.getValue();
    }
}
