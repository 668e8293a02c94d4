/*
 * Returns the ErrorStatus serializer by reading ErrorStatus's shared lazily created serializer.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import kotlinx.serialization.KSerializer;

import unnamed.ErrorStatus;

public final class ErrorStatus$Companion {

    public final KSerializer serializer() {
        return (KSerializer) ErrorStatus.lazySerializer.getValue();
    }
}
