package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;

import unnamed.AdminShareLinkState;

/**
 * Delegates to AdminShareLinkState's lazy serializer, which is created on first call.
 */
public final class ShareLinkState$Companion {

    public final KSerializer serializer() {
        return (KSerializer) AdminShareLinkState.serializerLazy.getValue();
    }
}
