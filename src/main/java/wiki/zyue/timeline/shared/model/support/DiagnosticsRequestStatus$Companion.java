/*
 * Gives access to DiagnosticsRequestStatus's serializer by reading serializerDelegate and casting
 * the value to KSerializer.
 */
package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;

import unnamed.DiagnosticsRequestStatus;

public final class DiagnosticsRequestStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DiagnosticsRequestStatus.serializerDelegate.getValue();
    }
}
