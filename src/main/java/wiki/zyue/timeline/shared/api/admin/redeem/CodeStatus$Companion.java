/*
 * Returns the CodeStatus serializer by reading CodeStatus.lazySerializer and casting it to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.admin.redeem.CodeStatus;

public final class CodeStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) CodeStatus.lazySerializer.getValue();
    }
}
