/*
 * Lists four status constants. It exposes a serializer for them that is built lazily on first use
 * and given the constants in declaration order.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import unnamed.EnumSerializer;
import unnamed.LazyHolder;
import unnamed.LazyThreadSafetyMode;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.redeem.CodeStatus".
 */
@WithSerializer
public enum CodeStatus {
    UNUSED,
    REDEEMED,
    VOIDED,
    EXPIRED;

    public static final CodeStatus$Companion Companion = new CodeStatus$Companion();
    /**
     * values() supplies the constants in declaration order, so reordering them changes what
     * EnumSerializer receives.
     */
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.redeem.CodeStatus", values()));
}
