/*
 * Returns the BatchStatus serializer by reading BatchStatus.lazySerializer and casting it to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;

import unnamed.BatchStatus;

public final class BatchStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) BatchStatus.lazySerializer.getValue();
    }
}
