package unnamed;

import wiki.zyue.timeline.shared.model.TimelineCategory$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.TimelineCategory".
 */
@WithSerializer
public enum TimelineCategory {
    LOVE,
    STUDY,
    DRIVING,
    GROWTH,
    HISTORY,
    RENOVATION,
    TRAVEL,
    OTHER;

    public static final TimelineCategory$Companion Companion = new TimelineCategory$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.TimelineCategory", values()));
}
