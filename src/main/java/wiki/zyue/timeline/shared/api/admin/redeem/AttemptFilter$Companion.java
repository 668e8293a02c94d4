/*
 * Returns the AttemptFilter serializer by reading AttemptFilter.lazySerializer and casting it to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;

import unnamed.AttemptFilter;

public final class AttemptFilter$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AttemptFilter.lazySerializer.getValue();
    }
}
