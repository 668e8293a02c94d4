/*
 * Returns UserRole's serializer from the lazily cached value held on UserRole.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.UserRole;

public final class UserRole$Companion {
    public final KSerializer serializer() {
        return (KSerializer) UserRole.cachedSerializer.getValue();
    }
}
