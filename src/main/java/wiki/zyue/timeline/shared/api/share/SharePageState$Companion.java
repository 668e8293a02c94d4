/*
 * Returns the serializer held in ShareCodeState.lazyInstance, cast to KSerializer.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;

import unnamed.ShareCodeState;

public final class SharePageState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ShareCodeState.lazyInstance.getValue();
    }
}
