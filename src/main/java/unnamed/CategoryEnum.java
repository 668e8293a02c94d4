/*
 * The four feedback categories (problem, suggestion, account, other), serialized by constant name.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.support.FeedbackType$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.support.FeedbackType".
 */
@WithSerializer
public enum CategoryEnum {
    PROBLEM,
    SUGGESTION,
    ACCOUNT,
    OTHER;

    public static final FeedbackType$Companion Companion = new FeedbackType$Companion();
    /**
     * entries holds the constants in declaration order as an unmodifiable list, for callers that
     * iterate every category.
     */
    public static final java.util.List<CategoryEnum> entries = java.util.List.of(values());
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.support.FeedbackType", values()));
}
