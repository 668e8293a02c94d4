/*
 * Returns the serializer kept in RevokedBy's cached lazy delegate, cast to KSerializer on each
 * call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.RevokedBy;

public final class ApiKeyRevokedBy$Companion {
    public final KSerializer serializer() {
        return (KSerializer) RevokedBy.$cachedSerializer$delegate.getValue();
    }
}
