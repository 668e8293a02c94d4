/*
 * Returns the KeySort serializer from KeySortHolder's shared lazy value instead of building one.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;

import unnamed.KeySortHolder;

public final class KeySort$Companion {
    public final KSerializer serializer() {
        return (KSerializer)KeySortHolder.lazySerializer.getValue();
    }
}
