package unnamed;

import wiki.zyue.timeline.shared.model.support.DiagnosticsRequestStatus$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.support.DiagnosticsRequestStatus".
 */
@WithSerializer
public enum DiagnosticsRequestStatus {
    PENDING,
    FULFILLED,
    EXPIRED,
    CANCELLED,
    // The user turned the request down (what a decline answers with).
    DECLINED;

    public static final DiagnosticsRequestStatus$Companion Companion = new DiagnosticsRequestStatus$Companion();
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.support.DiagnosticsRequestStatus", values()));
}
