/*
 * Three filter choices (all, success, failed) for redeem attempts, with a companion and an enum
 * serializer built lazily from values() under the same serial name.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.redeem.AttemptFilter$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.redeem.AttemptFilter".
 */
@WithSerializer
public enum AttemptFilter {
    ALL,
    SUCCESS,
    FAILED;

    public static final AttemptFilter$Companion Companion = new AttemptFilter$Companion();
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.redeem.AttemptFilter", values()));
}
