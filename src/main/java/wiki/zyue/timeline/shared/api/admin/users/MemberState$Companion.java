/*
 * Returns the serializer cached in MemberStateHolder's lazy value, cast to KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;

import unnamed.MemberStateHolder;

public final class MemberState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MemberStateHolder.cachedSerializer.getValue();
    }
}
