/*
 * Four feedback statuses, serialized by constant name through an EnumSerializer built on first
 * use; StatusHelpers maps PENDING, IN_PROGRESS and RESOLVED to their own colours and CLOSED to
 * muted.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.support.FeedbackStatus$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.support.FeedbackStatus".
 */
@WithSerializer
public enum StatusEnum {
    PENDING,
    IN_PROGRESS,
    RESOLVED,
    CLOSED;

    public static final FeedbackStatus$Companion Companion = new FeedbackStatus$Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * kept.
     */
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.support.FeedbackStatus", values()));
}
