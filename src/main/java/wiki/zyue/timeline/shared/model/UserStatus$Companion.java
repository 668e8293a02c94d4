/*
 * Returns UserStatus's serializer, read from its lazily initialized lazySerializer field.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.model.UserStatus;

public final class UserStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) UserStatus.lazySerializer.getValue();
    }
}
