package unnamed;

import wiki.zyue.timeline.shared.model.TimelineCategory$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.TimelineCategory".
 */
@WithSerializer
public enum TimelineCategory {
    // The form's count-mode default reads ordinals (CallableTask, TimelineEditorContent): 3 counts days, 4 an age,
    // as the first commit's data pairs them (LOVE with DAY_COUNT, GROWTH with AGE).
    STUDY,
    DRIVING,
    HISTORY,
    LOVE,
    GROWTH,
    RENOVATION,
    TRAVEL,
    OTHER;

    public static final TimelineCategory$Companion Companion = new TimelineCategory$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.TimelineCategory", values()));
}
