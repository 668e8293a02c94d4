/*
 * Names what a reminder counts from: the start of a timeline, or a moment.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.ReminderTarget$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.ReminderTarget".
 */
@WithSerializer
public enum ReminderTargetType {
    TIMELINE_START,
    MOMENT;

    public static final ReminderTarget$Companion Companion = new ReminderTarget$Companion();
    /**
     * Built on first read. In PUBLICATION mode, threads racing to build it may each build one, but
     * only one value is kept.
     */
    public static final LazyHolder serializer$delegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.ReminderTarget", values()));
}
