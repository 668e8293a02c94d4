/*
 * Each call resolves ShareReportReason.serializerLazy through getValue() and returns that
 * serializer cast to KSerializer.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;

public final class ShareReportReason$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ShareReportReason.serializerLazy.getValue();
    }
}
