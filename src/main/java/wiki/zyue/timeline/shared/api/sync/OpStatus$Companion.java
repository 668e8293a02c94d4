/*
 * Returns the SyncResult serializer, read from SyncResult's cached delegate and cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;

import unnamed.SyncResult;

public final class OpStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SyncResult.$cachedSerializer$delegate.getValue();
    }
}
