/*
 * Names a redeem code's state: ACTIVE, VOIDED or EXHAUSTED. Its enum serializer is built lazily on
 * first use.
 */
package unnamed;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.redeem.RedeemStatus".
 */
@WithSerializer
public enum RedeemStatus {
    ACTIVE,
    VOIDED,
    EXHAUSTED;

    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.redeem.RedeemStatus", values()));
}
