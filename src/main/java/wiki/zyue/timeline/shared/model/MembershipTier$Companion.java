/*
 * Hands out the serializer kept in PlanTier.serializerLazy, read with getValue and cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.PlanTier;

public final class MembershipTier$Companion {
    public final KSerializer serializer() {
        return (KSerializer)PlanTier.serializerLazy.getValue();
    }
}
