/*
 * Lists the outcomes a redeem-code request can report, from SUCCESS to RATE_LIMITED. They are
 * serialized by constant name through a lazily built enum serializer.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.redeem.RedeemResult$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.redeem.RedeemResult".
 */
@WithSerializer
public enum RedeemResult {
    SUCCESS,
    INVALID_CODE,
    ALREADY_USED,
    EXPIRED,
    VOIDED,
    RATE_LIMITED;

    public static final RedeemResult$Companion Companion = new RedeemResult$Companion();
    /**
     * The serializer is built from values() on first access, not when the class loads.
     */
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.redeem.RedeemResult", values()));
}
