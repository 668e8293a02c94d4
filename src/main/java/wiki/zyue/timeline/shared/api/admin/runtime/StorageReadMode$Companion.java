/*
 * Exposes ReadMode's serializer by reading the value held in its cachedSerializer lazy holder.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;

import unnamed.ReadMode;

public final class StorageReadMode$Companion {
    public KSerializer serializer() {
        return (KSerializer) ReadMode.cachedSerializer.getValue();
    }
}
