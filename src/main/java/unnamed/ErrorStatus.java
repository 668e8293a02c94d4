/*
 * Lists the three states an admin error record can hold, each serialized by its constant name.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.errors.ErrorStatus$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.errors.ErrorStatus".
 */
@WithSerializer
public enum ErrorStatus {
    OPEN,
    RESOLVED,
    IGNORED;

    public static final ErrorStatus$Companion Companion = new ErrorStatus$Companion();
    /**
     * The serializer is made on first use from values(), so it keeps the declared order.
     */
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.errors.ErrorStatus", values()));
}
