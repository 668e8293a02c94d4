package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;

import unnamed.ProbeResult;

public final class ProbeStepStatus$Companion {
    /**
     * Reads the serializer held in ProbeResult.serializer instead of building one.
     */
    public final KSerializer serializer() {
        return (KSerializer)ProbeResult.serializer.getValue();
    }
}
