package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;

import unnamed.ProbeStepStatus;

public final class ProbeStepStatus$Companion {
    /**
     * Reads the serializer held in ProbeStepStatus.cachedSerializer instead of building one.
     */
    public final KSerializer serializer() {
        return (KSerializer)ProbeStepStatus.cachedSerializer.getValue();
    }
}
