/*
 * Hands out NonFatalKind's serializer, read from its serializerDelegate and cast to KSerializer.
 */
package wiki.zyue.timeline.shared.model.analytics;

import kotlinx.serialization.KSerializer;

import unnamed.NonFatalKind;

public final class NonFatalKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) NonFatalKind.serializerDelegate.getValue();
    }
}
