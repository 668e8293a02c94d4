/*
 * Returns DiagnosticsSource's serializer, taken from its serializerDelegate and cast to
 * KSerializer for callers.
 */
package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.DiagnosticsSource;

public final class DiagnosticsSource$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DiagnosticsSource.serializerDelegate.getValue();
    }
}
