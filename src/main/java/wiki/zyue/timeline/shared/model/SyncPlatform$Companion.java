/*
 * Supplies the SyncPlatform serializer by returning SyncPlatformSerializer.lazy's value cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.SyncPlatformSerializer;

public final class SyncPlatform$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SyncPlatformSerializer.lazy.getValue();
    }
}
