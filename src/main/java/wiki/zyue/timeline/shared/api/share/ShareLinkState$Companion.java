/*
 * Returns ShareLinkState's serializer by reading the static lazySerializer holder's value and
 * casting it to KSerializer.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.share.ShareLinkState;

public final class ShareLinkState$Companion {
    public final KSerializer serializer() {
        return (KSerializer)ShareLinkState.lazySerializer.getValue();
    }
}
