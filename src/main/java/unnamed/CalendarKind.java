/*
 * The solar or lunar calendar choice, serialized by constant name through an EnumSerializer built
 * lazily from values() and held in the static serializer field.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CalendarKind$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.CalendarKind".
 */
@WithSerializer
public enum CalendarKind {
    SOLAR,
    LUNAR;

    public static final CalendarKind$Companion Companion = new CalendarKind$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.CalendarKind", values()));
}
