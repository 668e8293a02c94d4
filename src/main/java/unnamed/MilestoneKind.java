/*
 * Three reminder kinds: day milestones, monthly and yearly. The serializer writes them under the
 * shared model's reminder-kind name and is built lazily, once, then read through
 * serializer$delegate.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.ReminderKind$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.ReminderKind".
 */
@WithSerializer
public enum MilestoneKind {
    DAY_MILESTONES,
    MONTHLY,
    YEARLY;

    public static final ReminderKind$Companion Companion = new ReminderKind$Companion();
    public static final LazyHolder serializer$delegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.ReminderKind", values()));
}
