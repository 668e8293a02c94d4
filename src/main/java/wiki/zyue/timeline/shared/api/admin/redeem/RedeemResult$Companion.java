/*
 * Returns the RedeemResult serializer, read from the shared lazy holder in
 * RedeemResultSerializers.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;

import unnamed.RedeemResultSerializers;

public final class RedeemResult$Companion {
    public final KSerializer serializer() {
        return (KSerializer) RedeemResultSerializers.lazySerializer.getValue();
    }
}
