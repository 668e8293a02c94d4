/*
 * Three states of a redeem code batch (active, voided, exhausted), serialized through an enum
 * serializer built lazily from values() in declaration order.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.redeem.BatchStatus$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.redeem.BatchStatus".
 */
@WithSerializer
public enum BatchStatus {
    ACTIVE,
    VOIDED,
    EXHAUSTED;

    public static final BatchStatus$Companion Companion = new BatchStatus$Companion();
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.redeem.BatchStatus", values()));
}
