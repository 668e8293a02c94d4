/*
 * Supplies the TokenPermission serializer by returning AccessLevel.lazy's value cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.AccessLevel;

public final class TokenPermission$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AccessLevel.lazy.getValue();
    }
}
